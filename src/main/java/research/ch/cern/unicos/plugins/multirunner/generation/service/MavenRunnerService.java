/*
 * Starts a Maven build as a child process for one application and returns the running process, or
 * empty if it cannot be started. The executable name is resolved once per instance. It is plain
 * 'mvn' except on Windows, where an extension comes from a Maven bin directory found on PATH,
 * falling back to 'bat'. The command comes from MavenCommand and runs in the application
 * directory, with stderr merged into stdout and JAVA_HOME set to this JVM's Java home.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Optional;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.MavenCommand;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.utilities.FileUtils;

@Named
public class MavenRunnerService {

  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  /**
   * The field initializer runs at construction, so PATH is inspected once per instance and later
   * changes to it are not seen.
   */
  private final String mavenExecutable = discoverMavenExecutablePath();

  public Optional<Process> runMaven(IUnicosApplication unicosApplication,
                                   SelectedProfile selectedProfile) {
    try {
      UAB_LOGGER.info("Starting maven runner on project '" + unicosApplication.getProjectName()
              + "' on application '" + unicosApplication.getApplicationName() + "'");
      MavenCommand mavenCommand = new MavenCommand(mavenExecutable, selectedProfile);
      String[] args = mavenCommand.getCommandArray();
      // The full command line, joined with spaces, is logged at FINER for diagnosis.
      UAB_LOGGER.log(Level.FINER, Arrays.stream(args).collect(Collectors.joining(" ")));
      unicosApplication.setGuiRequired(false);
      ProcessBuilder processBuilder = new ProcessBuilder(args)
              .directory(unicosApplication.getApplicationPath().toFile())
              .redirectErrorStream(true);
      // Points the child build at the Java installation running this program, replacing any
      // inherited JAVA_HOME.
      processBuilder.environment()
              .put("JAVA_HOME", System.getProperty("java.home"));
      // Forwarded only when the variable is defined in this process.
      Optional.ofNullable(System.getenv("REPOSITORY_MANAGER_LOCATION")).ifPresent(repoManager -> {
        processBuilder.environment().put("REPOSITORY_MANAGER_LOCATION", repoManager);
      });
      return Optional.of(processBuilder.start());
    } catch (IOException e) {
      UAB_LOGGER.severe("Multi-runner requires additional tools (Maven and JDK) to be installed which cannot " +
              "be installed via the UAB Bootstrap. Please see instructions " +
              "here: http://multi-runner.example");
      UAB_LOGGER.severe(e.toString());
      return Optional.empty();
    }
  }

  private String discoverMavenExecutablePath() {
    // Any OS name containing 'win' after lowercasing, e.g. 'windows 10', gets the extension
    // appended.
    String os = System.getProperty("os.name").toLowerCase();
    // The PATH lookup runs before the OS check, on every platform.
    String ext = getMavenWinExecutableExt();
    String mvnExecutable = "mvn";
    if (os.contains("win")) {
      mvnExecutable = mvnExecutable + "." + ext;
    }
    return mvnExecutable;
  }

  private String getMavenWinExecutableExt() {
    return readExtensionFromPath().orElse("bat");
  }

  private Optional<String> readExtensionFromPath() {
    // Tries 'PATH', then 'Path'. If neither is set, toLowerCase throws NullPointerException.
    String path = Optional.ofNullable(System.getenv().get("PATH"))
            .orElse(System.getenv().get("Path"))
            .toLowerCase();

    // Captures a ';'-preceded segment that names an 'apache-maven-' directory followed by bin. The
    // greedy leading .* makes find() take the last such segment, e.g.
    // 'c:\x;c:\tools\apache-maven-x\bin;c:\y' gives 'c:\tools\apache-maven-x\bin'. A segment at
    // the very start of PATH has no ';' before it and cannot match.
    Pattern pattern = Pattern.compile(".*;(.*?apache-maven-.*?[/|\\\\]bin);?");
    Matcher matcher = pattern.matcher(path);

    if (matcher.find()) {
      // Lists that bin directory and takes the extension of a mvn.bat or mvn.cmd found there. With
      // findAny, either one may win if both exist.
      try (Stream<Path> files = Files.list(Paths.get(matcher.group(1)))) {
        return files
                .map(filePath -> filePath.getFileName().toString())
                .filter(filename -> filename.equalsIgnoreCase("mvn.bat") || filename.equalsIgnoreCase("mvn.cmd"))
                .map(filename -> FileUtils.getFileExtension(new File(filename)))
                .findAny();
      } catch (IOException e) {
        // A missing or unreadable directory is logged here, and the 'bat' fallback applies.
        UAB_LOGGER.severe(e.toString());
      }
    }

    return Optional.empty();
  }


}
