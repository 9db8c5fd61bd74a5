/*
 * Immutable holder of seven strings describing one application.
 * UnicosApplication.convertToProjectData fills it from its properties, with "" for any absent one.
 * The summary rows in the tests list the fields in this constructor order, e.g. path,Project,Plant
 * A,1.10.0,SIEMENS,Model,specs.xml.
 */
package research.ch.cern.unicos.plugins.multirunner.commons.dto;

/**
 * What describes an application in a result.
 */
public class ProjectGeneralData {

  private final String applicationPath;
  private final String projectName;
  private final String applicationName;
  /**
   * Filled from the resourcesVersion property, e.g. 1.10.0.
   */
  private final String version;
  private final String type;
  private final String model;
  private final String specsPath;

  public ProjectGeneralData(String applicationPath, String projectName, String applicationName, String version,
                            String type, String model, String specsPath) {
    this.applicationPath = applicationPath;
    this.projectName = projectName;
    this.applicationName = applicationName;
    this.version = version;
    this.type = type;
    this.model = model;
    this.specsPath = specsPath;
  }

  public String getApplicationPath() {
    return applicationPath;
  }

  public String getProjectName() {
    return projectName;
  }

  public String getApplicationName() {
    return applicationName;
  }

  public String getVersion() {
    return version;
  }

  public String getType() {
    return type;
  }

  public String getModel() {
    return model;
  }

  public String getSpecsPath() {
    return specsPath;
  }
}
