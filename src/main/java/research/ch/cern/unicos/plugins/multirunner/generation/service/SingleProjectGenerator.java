/*
 * Runs generation for one application and reports through the callback twice, once before work
 * starts and once at the end. The RUNNING status is sent first. A pom is then built from the
 * dependency creator, application and selected profile, and saved through the filesystem service.
 * Maven is then started and its output stream is parsed into a MavenRunResult. The final callback
 * always follows the try block, so an exception still ends in a second report carrying whatever
 * result was reached.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.GenerationResult;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.MavenRunResult;
import research.ch.cern.unicos.plugins.multirunner.commons.service.ApplicationLogService;
import research.ch.cern.unicos.plugins.multirunner.commons.service.FilesystemService;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.MavenLogParser;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.PomFile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.DependencyCreator;
import research.ch.cern.unicos.userreport.UABLogger;

/**
 * Generates the selected project, if it fails to run maven it will give a failure status as a response.
 * Any exception will stop the generation and is logged.
 */
@Named
public class SingleProjectGenerator {

  /**
   * Shared logger, used here only to record unexpected exceptions thrown during generation.
   */
  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  private final DependencyCreator dependencyCreator;
  private final FilesystemService filesystemService;
  private final MavenRunnerService mavenRunnerService;
  private final ApplicationLogService applicationLogService;

  @Inject
  public SingleProjectGenerator(DependencyCreator dependencyCreator,
                                FilesystemService filesystemService,
                                MavenRunnerService mavenRunnerService,
                                ApplicationLogService applicationLogService) {
    this.dependencyCreator = dependencyCreator;
    this.filesystemService = filesystemService;
    this.mavenRunnerService = mavenRunnerService;
    this.applicationLogService = applicationLogService;
  }

  /**
   * Generates the given UAB project with the given parameters.
   * @param application the UAB project to be generated
   * @param pluginsToRun the selected plugins that will be passed to Maven.
   * @param statusCallback the report
   */
  void generate(IUnicosApplication application, SelectedProfile pluginsToRun, Consumer<GenerationResult> statusCallback) {
    String applicationPath = application.getFullPath();
    // Reported before any pom or Maven work, so a listener can mark this application path as in
    // progress with a timestamp.
    statusCallback.accept(new GenerationResult(applicationPath, getCurrentTime(), new MavenRunResult(GenerationStatus.RUNNING)));
    // Fallback kept if anything in the try block throws, so the final callback still has a result
    // object to send.
    MavenRunResult mavenRunResult = new MavenRunResult();

    try {
      PomFile pomFile = new PomFile(dependencyCreator, application, pluginsToRun);
      pomFile.savePom(filesystemService);
      // An empty Optional from runMaven is turned into a FAILURE result; otherwise the process's
      // stdout is read by MavenLogParser until it yields the result.
      mavenRunResult = mavenRunnerService.runMaven(application, pluginsToRun)
                                         .map(process -> new MavenLogParser(process.getInputStream(), applicationLogService).processLogs())
                                         .orElse(new MavenRunResult(GenerationStatus.FAILURE));
    } catch (Exception e) {
      // Exceptions from pom creation, saving, starting Maven or parsing are logged and swallowed
      // rather than rethrown.
      UAB_LOGGER.severe("Unexpected failure, " + e.toString());
    }
    // Second report for the same path, with a new timestamp and either the parsed result, FAILURE
    // or the fallback.
    statusCallback.accept(new GenerationResult(applicationPath, getCurrentTime(), mavenRunResult));
  }

  private String getCurrentTime() {
    // ISO local date-time text without a zone offset, built from the system clock at each call.
    return LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
  }
}
