/*
 * Pairs an application path and timestamp with a MavenRunResult, and forwards status, duration and
 * errors count to it. The public constructor that takes a ProjectGeneralData copies the path out
 * of it. The path-only one leaves getProjectGeneralData null, so only the first kind can be used
 * where the application name is read.
 */
package research.ch.cern.unicos.plugins.multirunner.commons.dto;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;

/**
 * One report of an application's run, RUNNING or final.
 */
public class GenerationResult {

  private final String applicationPath;
  private final ProjectGeneralData projectGeneralData;
  private final String timestamp;
  /**
   * Must not be null: each of the three status getters delegates to it.
   */
  private final MavenRunResult mavenRunResult;

  /**
   * The profile is the one the run was started with; a report does not carry it further.
   */
  public GenerationResult(ProjectGeneralData projectGeneralData, String timestamp, MavenRunResult mavenRunResult,
                          SelectedProfile selectedProfile) {
    this(projectGeneralData.getApplicationPath(), projectGeneralData, timestamp, mavenRunResult);
  }

  public GenerationResult(String applicationPath, String timestamp, MavenRunResult mavenRunResult) {
    // Here the result carries no project data, only the path.
    this(applicationPath, null, timestamp, mavenRunResult);
  }

  private GenerationResult(String applicationPath, ProjectGeneralData projectGeneralData, String timestamp,
                           MavenRunResult mavenRunResult) {
    this.applicationPath = applicationPath;
    this.projectGeneralData = projectGeneralData;
    this.timestamp = timestamp;
    this.mavenRunResult = mavenRunResult;
  }

  public String getApplicationPath() {
    return applicationPath;
  }

  public ProjectGeneralData getProjectGeneralData() {
    return projectGeneralData;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public GenerationStatus getGenerationStatus() {
    return mavenRunResult.getGenerationStatus();
  }

  public String getDuration() {
    return mavenRunResult.getDuration();
  }

  public Integer getErrorsCount() {
    return mavenRunResult.getErrorsCount();
  }
}
