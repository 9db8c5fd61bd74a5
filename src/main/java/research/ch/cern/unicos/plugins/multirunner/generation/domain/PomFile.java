/*
 * Pairs rendered POM text with its target file: the constructor resolves the path from the
 * application's full path and the profile's POM file name, and renders the contents at once
 * through the dependency creator. savePom then replaces the file. Because the contents are fixed
 * at construction, later changes to the application or profile are not reflected.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.commons.service.FilesystemService;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.DependencyCreator;

public class PomFile {

  private static final Logger LOGGER = Logger.getLogger(PomFile.class.getName());
  private final String pomContents;
  private final Path pomPath;

  public PomFile(DependencyCreator dependencyCreator, IUnicosApplication application, SelectedProfile selectedProfile) {
    this.pomPath = Paths.get(application.getFullPath(), selectedProfile.getMavenPomName());
    this.pomContents = dependencyCreator.fillPomParameters(application, selectedProfile);
  }


  public void savePom(FilesystemService filesystemService) {
    try {
      // A failed delete is only logged, and the write below still runs.
      filesystemService.deleteFile(pomPath);
    } catch (IOException e) {
      LOGGER.log(Level.SEVERE, "Unable to delete old POM file.", e);
    }
    filesystemService.writeToFile(pomPath, pomContents);
  }
}
