/*
 * Runs one profile on one application and reports its state twice through the callback: first as
 * RUNNING, then with the final Maven result. In between it renders and writes the application's
 * POM, starts Maven and parses the process output, which blocks until that output ends. Exceptions
 * from POM writing, Maven start-up and parsing are caught and logged, so they still lead to the
 * final callback.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Named;

import org.springframework.beans.factory.annotation.Autowired;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.GenerationResult;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.MavenRunResult;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.ProjectGeneralData;
import research.ch.cern.unicos.plugins.multirunner.commons.service.ApplicationHomeService;
import research.ch.cern.unicos.plugins.multirunner.commons.service.ApplicationLogService;
import research.ch.cern.unicos.plugins.multirunner.commons.service.FilesystemService;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.MavenLogParser;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.PomFile;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.DependencyCreator;
import research.ch.cern.unicos.userreport.UABLogger;

@Named
public class SingleProjectOperationExecutor {
  private static final Logger LOGGER = Logger.getLogger(SingleProjectOperationExecutor.class.getName());
  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  @Autowired
  private DependencyCreator dependencyCreator;

  @Autowired
  private FilesystemService filesystemService;

  @Autowired
  private MavenRunnerService mavenRunnerService;

  @Autowired
  private ApplicationLogService applicationLogService;

  @Autowired
  private ApplicationHomeService applicationHomeService;

  void performOperation(IUnicosApplication unicosApplication,
                        SelectedProfile selectedProfile,
                        Consumer<GenerationResult> statusCallback) {
    ProjectGeneralData projectGeneralData = unicosApplication.convertToProjectData();
    statusCallback.accept(new GenerationResult(projectGeneralData, getCurrentTime(),
            new MavenRunResult(GenerationStatus.RUNNING), selectedProfile));

    // If anything in the try throws, the final callback carries this default-constructed result
    // rather than one built with FAILURE.
    MavenRunResult mavenRunResult = new MavenRunResult();
    try {
      PomFile pomFile = new PomFile(dependencyCreator, unicosApplication, selectedProfile);
      // The POM must be on disk before Maven starts, because MavenCommand passes the same POM file
      // name to '-f'.
      pomFile.savePom(filesystemService);
      // An empty Optional means the process never started and maps to FAILURE. Otherwise, parsing
      // consumes all output before returning.
      mavenRunResult = mavenRunnerService.runMaven(unicosApplication, selectedProfile)
              .map(process -> new MavenLogParser(process.getInputStream(), applicationLogService).processLogs())
              .orElse(new MavenRunResult(GenerationStatus.FAILURE));
      // Only an explicit FAILURE status triggers this hint to check the log file.
      if (mavenRunResult.getGenerationStatus() == GenerationStatus.FAILURE) {
        UAB_LOGGER.severe("Maven execution failed, please check '"
                + applicationHomeService.getLogsPath() + "' log file for more detailed message.");
      }
    } catch (Exception e) {
      String message = "An exception occurred while executing Maven: ";
      UAB_LOGGER.log(Level.SEVERE, message + e.getMessage());
      LOGGER.log(Level.SEVERE, message, e);
    }
    // The time is taken again, so the two callbacks carry the start and end times.
    statusCallback.accept(new GenerationResult(projectGeneralData, getCurrentTime(), mavenRunResult, selectedProfile));
  }

  private String getCurrentTime() {
    // ISO local date-time with no offset, in the JVM's default time zone.
    return LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
  }
}
