/*
 * Runs one selected profile on many projects in parallel. It resolves the target paths to
 * applications through the session and submits one task per application to a new fixed-size pool,
 * then returns without waiting. Each task hands its application to the single-project executor,
 * which reports progress through the callback, so callbacks arrive on pool threads. The pool is
 * kept in a field so that cancel can reach it.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import javax.inject.Named;

import org.springframework.beans.factory.annotation.Autowired;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IApplicationSession;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.GenerationResult;
import research.ch.cern.unicos.userreport.UserReportGenerator;

@Named
public class GenerationRunnerService {

  private final UserReportGenerator userReportGenerator = UserReportGenerator.getInstance();

  @Autowired
  private SingleProjectOperationExecutor singleProjectOperationExecutor;
  @Autowired
  private IApplicationSession applicationSession;
  private ExecutorService executorService;

  public void runGenerationOnProjects(List<String> targetProjects,
                                      Consumer<GenerationResult> statusCallback,
                                      SelectedProfile selectedProfile,
                                      int coresNumber) {
    userReportGenerator.newGenerationStarted();
    // Each call replaces the stored pool, so cancel reaches only the most recent run. coresNumber
    // must be positive, or newFixedThreadPool throws IllegalArgumentException.
    executorService = Executors.newFixedThreadPool(coresNumber);
    List<IUnicosApplication> applicationsList = applicationSession.getApplicationsByPath(targetProjects);
    applicationsList.forEach(project -> executorService.submit(() -> {
      singleProjectOperationExecutor.performOperation(project, selectedProfile, statusCallback);
    }));
    // The queued projects still run; the pool's threads end once they are done.
    executorService.shutdown();
  }

  public void cancel() {
    // Does nothing before the first run. Otherwise shutdownNow interrupts running tasks and drops
    // tasks not yet started.
    Optional.ofNullable(executorService).ifPresent(ExecutorService::shutdownNow);
  }
}
