/*
 * Supplies the POM template text for an application type, preferring a user copy in the
 * multi-runner config directory over the one bundled on the classpath. Each lookup first rewrites
 * a reference copy of the bundled template at '<type>/reference/pom.xml' and makes sure the
 * '<type>/user' directory exists. The user file '<type>/user/pom.xml' is then read if present.
 * Otherwise the bundled template is returned, or the empty string when the classpath has none.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service;

import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.multirunner.commons.service.FilesystemService;

@Named
public class PomTemplateProvider {
  private final FilesystemService filesystemService;

  @Inject
  public PomTemplateProvider(FilesystemService filesystemService) {
    this.filesystemService = filesystemService;
  }

  public String getPomTemplateContents(String applicationTypeName) {
    createOverrideFiles(applicationTypeName);
    // The classpath template is read a second time only when getOverridePom yields no value.
    return getOverridePom(applicationTypeName)
            .orElseGet(() -> getClasspathPomTemplate(applicationTypeName).orElse(""));
  }

  private Optional<String> getOverridePom(String applicationTypeName) {
    Path overridePomPath = getOverrideUserPomPath(applicationTypeName);
    if (filesystemService.exists(overridePomPath)) {
      return filesystemService.readFileContents(overridePomPath);
    }
    return Optional.empty();
  }

  private void createOverrideFiles(String typeName) {
    Optional<String> templatePomContents = getClasspathPomTemplate(typeName);

    templatePomContents.ifPresent(pomData -> {
      // TRUNCATE_EXISTING with CREATE overwrites the reference copy on every lookup, so edits to
      // that file do not survive the next call.
      filesystemService.writeToFile(getOverrideReferencePomPath(typeName),
              pomData, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.CREATE
      );
      Path userPomDirectory = getOverrideUserPomPath(typeName).getParent();
      // Only the directory is created, and the user POM itself is never written here. The override
      // therefore applies only once a file is placed at that path.
      if (!filesystemService.exists(userPomDirectory)) {
        filesystemService.createDirectory(userPomDirectory);
      }
    });
  }

  /**
   * The resource name is '<type>/pom.xml', e.g. type 'X' reads 'X/pom.xml'. When no such resource
   * exists, no override files are created.
   */
  private Optional<String> getClasspathPomTemplate(String typeName) {
    return filesystemService.readClasspathResourceContents(typeName + "/pom.xml");
  }

  private Path getOverrideReferencePomPath(String applicationType) {
    return getPomPath(applicationType + "/reference/pom.xml");
  }

  private Path getOverrideUserPomPath(String applicationType) {
    return getPomPath(applicationType + "/user/pom.xml");
  }

  private Path getPomPath(String relative) {
    return filesystemService.getMultiRunnerConfigDirRelativePath(relative);
  }
}
