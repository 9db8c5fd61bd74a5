/*
 * Appends one CSV row per finished generation result to 'multirunner-summary.csv' in the given log
 * directory, creating the file on the first write. Results whose status is RUNNING or NONE are
 * skipped. Writes are serialized on a private lock held per instance, so rows from concurrent
 * callers sharing one instance are written one at a time.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.GenerationResult;
import research.ch.cern.unicos.plugins.multirunner.commons.service.FilesystemService;

public class SummaryLog {

  private final Object lock = new Object();
  private final FilesystemService filesystemService;

  public SummaryLog(FilesystemService filesystemService) {
    this.filesystemService = filesystemService;
  }

  public void addLogEntry(GenerationResult result, String logFilePath, String logPath) {
    synchronized (lock) {
      if (isFinished(result)) {
        // The path is rebuilt on every call, so different logPath values write to separate summary
        // files.
        Path outputPath = Paths.get(logPath, "multirunner-summary.csv");
        filesystemService.writeToFile(outputPath, convertToCSV(result, logFilePath),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
      }
    }
  }


  private boolean isFinished(GenerationResult result) {
    return !result.getGenerationStatus().equals(GenerationStatus.RUNNING)
            && !result.getGenerationStatus().equals(GenerationStatus.NONE);
  }

  /**
   * Twelve fields in this fixed column order, joined with commas as they are, with no quoting.
   * Each row ends with a newline, so successive appends form one row per result.
   */
  private String convertToCSV(GenerationResult result, String logFilePath) {
    return Stream.of(result.getApplicationPath(),
            result.getProjectGeneralData().getProjectName(),
            result.getProjectGeneralData().getApplicationName(),
            result.getProjectGeneralData().getVersion(),
            result.getProjectGeneralData().getType(),
            result.getProjectGeneralData().getModel(),
            result.getProjectGeneralData().getSpecsPath(),
            result.getGenerationStatus().toString(),
            logFilePath,
            result.getTimestamp(),
            result.getDuration(),
            result.getErrorsCount().toString()
    ).collect(Collectors.joining(",")) + "\n";
  }
}
