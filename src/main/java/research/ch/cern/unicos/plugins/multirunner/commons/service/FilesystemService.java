/*
 * Each method wraps one or two java.nio.file calls and turns IOException into an empty Optional or
 * an UncheckedIOException. deleteFile is the only one that lets IOException through. Config paths
 * are resolved under the home service's config folder.
 */
package research.ch.cern.unicos.plugins.multirunner.commons.service;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.io.IOUtils;

/**
 * File access for the multirunner, in UTF-8. Reads give an empty Optional when the file cannot be
 * read or is empty; failed writes throw UncheckedIOException.
 */
@Named
public class FilesystemService {

  private final ApplicationHomeService applicationHomeService;

  @Inject
  public FilesystemService(ApplicationHomeService applicationHomeService) {
    this.applicationHomeService = applicationHomeService;
  }

  public void deleteFile(Path path) throws IOException {
    // A missing file is not an error here. Other I/O problems reach the caller as IOException.
    Files.deleteIfExists(path);
  }

  /**
   * Creates the missing parent folders. With no options, the file is created or replaced.
   */
  public void writeToFile(Path path, String contents, OpenOption... options) {
    try {
      // toAbsolutePath gives a bare name such as "x.log" a parent folder to create. Without it,
      // getParent would return null.
      Files.createDirectories(path.toAbsolutePath().getParent());
      // Without options, Files.write uses CREATE, TRUNCATE_EXISTING and WRITE. The log service
      // passes CREATE and APPEND instead.
      Files.write(path, contents.getBytes(StandardCharsets.UTF_8), options);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public boolean exists(Path path) {
    // Also false when existence cannot be checked, e.g. for lack of permission.
    return Files.exists(path);
  }

  public void createDirectory(Path path) {
    try {
      Files.createDirectories(path);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public Optional<String> readFileContents(Path path) {
    try {
      // An empty file gives the same empty Optional as a missing one, so callers cannot tell the
      // two apart.
      return nonEmpty(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
    } catch (IOException e) {
      return Optional.empty();
    }
  }

  public Optional<String> readClasspathResourceContents(String resource) {
    try (InputStream stream = getClass().getClassLoader().getResourceAsStream(resource)) {
      // getResourceAsStream returns null for a missing resource, which is mapped to empty before
      // any read.
      return stream == null ? Optional.empty() : nonEmpty(IOUtils.toString(stream, StandardCharsets.UTF_8));
    } catch (IOException e) {
      return Optional.empty();
    }
  }

  public Path getMultiRunnerConfigDirRelativePath(String relative) {
    // Relative to the .multirunner/config folder, e.g. "siemens/user/pom.xml".
    return Paths.get(applicationHomeService.getConfigPath(), relative);
  }

  private Optional<String> nonEmpty(String contents) {
    return Optional.of(contents).filter(text -> !text.isEmpty());
  }
}
