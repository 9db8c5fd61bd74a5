/*
 * log rebuilds the file path from the home service on each call and appends one line plus the
 * platform line separator through FilesystemService. That service creates the logs folder when it
 * is missing.
 */
package research.ch.cern.unicos.plugins.multirunner.commons.service;

import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Appends the lines of every run to the one log file multirunner.log in the logs path.
 */
@Named
public class ApplicationLogService {

  private final FilesystemService filesystemService;
  private final ApplicationHomeService applicationHomeService;

  @Inject
  public ApplicationLogService(FilesystemService filesystemService, ApplicationHomeService applicationHomeService) {
    this.filesystemService = filesystemService;
    this.applicationHomeService = applicationHomeService;
  }

  /**
   * synchronized so that parallel runs logging through this bean write their lines one after
   * another.
   */
  public synchronized void log(String line) {
    filesystemService.writeToFile(Paths.get(getLogFilePath()), line + System.lineSeparator(),
            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
  }

  public String getLogFilePath() {
    return Paths.get(applicationHomeService.getLogsPath(), "multirunner.log").toString();
  }
}
