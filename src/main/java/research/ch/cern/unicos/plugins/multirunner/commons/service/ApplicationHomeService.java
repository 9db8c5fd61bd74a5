package research.ch.cern.unicos.plugins.multirunner.commons.service;

import java.nio.file.Paths;

import javax.inject.Named;

/**
 * The multirunner's home, the folder .multirunner under user.home, with its config and logs
 * folders.
 */
@Named
public class ApplicationHomeService {

  public String getConfigPath() {
    return getHomePath("config");
  }

  public String getLogsPath() {
    return getHomePath("logs");
  }

  private String getHomePath(String folder) {
    return Paths.get(System.getProperty("user.home"), ".multirunner", folder).toString();
  }
}
