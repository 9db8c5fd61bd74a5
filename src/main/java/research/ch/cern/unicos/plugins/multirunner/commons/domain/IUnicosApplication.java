package research.ch.cern.unicos.plugins.multirunner.commons.domain;

import java.nio.file.Path;

import research.ch.cern.unicos.plugins.multirunner.commons.dto.ProjectGeneralData;

/**
 * An application that the multirunner runs Maven on.
 */
public interface IUnicosApplication {

  Path getApplicationPath();

  String getFullPath();

  String getProjectName();

  String getApplicationName();

  /**
   * Upper case, e.g. SIEMENS or CPC_COMM.
   */
  String getApplicationType();

  String getResourcePackageVersion();

  void setGuiRequired(boolean guiRequired);

  ProjectGeneralData convertToProjectData();
}
