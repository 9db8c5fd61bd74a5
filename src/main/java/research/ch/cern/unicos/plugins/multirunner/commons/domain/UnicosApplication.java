/*
 * Loads application.properties once, in the constructor, and answers every getter from that
 * in-memory copy, with "" for any missing key. setGuiRequired is the only write: it changes the
 * copy and rewrites the whole file. convertToProjectData copies the path and properties into a
 * ProjectGeneralData for results.
 */
package research.ch.cern.unicos.plugins.multirunner.commons.domain;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import research.ch.cern.unicos.plugins.multirunner.commons.dto.ProjectGeneralData;

/**
 * An application folder, described by the plain properties file application.properties in it:
 * projectName, applicationName, applicationType, resourcesVersion, model, specsPath and
 * guiRequired.
 */
public class UnicosApplication implements IUnicosApplication {

  public static final String PROPERTIES_FILE = "application.properties";

  private final Path applicationPath;
  private final Properties properties = new Properties();

  public UnicosApplication(Path applicationPath) {
    // A relative path is resolved against the working directory here, so getFullPath and the
    // results always carry an absolute path.
    this.applicationPath = applicationPath.toAbsolutePath();
    // A folder without a readable properties file throws UncheckedIOException.
    // ApplicationSession's mapping then fails for the whole list it was given.
    try (Reader reader = Files.newBufferedReader(getPropertiesFile(), StandardCharsets.UTF_8)) {
      properties.load(reader);
    } catch (IOException e) {
      throw new UncheckedIOException("Not an application folder: " + this.applicationPath, e);
    }
  }

  @Override
  public Path getApplicationPath() {
    return applicationPath;
  }

  @Override
  public String getFullPath() {
    return applicationPath.toString();
  }

  @Override
  public String getProjectName() {
    return properties.getProperty("projectName", "");
  }

  @Override
  public String getApplicationName() {
    return properties.getProperty("applicationName", "");
  }

  @Override
  public String getApplicationType() {
    return properties.getProperty("applicationType", "");
  }

  @Override
  public String getResourcePackageVersion() {
    return properties.getProperty("resourcesVersion", "");
  }

  @Override
  public void setGuiRequired(boolean guiRequired) {
    properties.setProperty("guiRequired", String.valueOf(guiRequired));
    // store rewrites the file from the loaded keys, so the original comments and key order are not
    // kept. With a null comment it still writes a date line first.
    try (Writer writer = Files.newBufferedWriter(getPropertiesFile(), StandardCharsets.UTF_8)) {
      properties.store(writer, null);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public ProjectGeneralData convertToProjectData() {
    // The arguments follow the ProjectGeneralData constructor's order: path, project, application
    // name, version, type, model, specs path.
    return new ProjectGeneralData(getFullPath(), getProjectName(), getApplicationName(), getResourcePackageVersion(),
            getApplicationType(), properties.getProperty("model", ""), properties.getProperty("specsPath", ""));
  }

  private Path getPropertiesFile() {
    return applicationPath.resolve(PROPERTIES_FILE);
  }
}
