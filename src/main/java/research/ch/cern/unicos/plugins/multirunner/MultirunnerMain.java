/*
 * Pops the parallel-run count and the profile name off the arguments, lets createProfile pop as
 * many profile values as that profile needs, and treats whatever is left as the application
 * folders. run hands all of this to GenerationRunnerService with a callback that sees every
 * report, RUNNING ones included. That callback passes each report to the caller's reporter and the
 * summary log, and queues only final ones. run then blocks on that queue until it holds one final
 * result per folder. main adds printing, Ctrl-C cancelling and the exit code on top of run.
 */
package research.ch.cern.unicos.plugins.multirunner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.GenerationResult;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.RunProfile;
import research.ch.cern.unicos.plugins.multirunner.commons.service.ApplicationHomeService;
import research.ch.cern.unicos.plugins.multirunner.commons.service.ApplicationLogService;
import research.ch.cern.unicos.plugins.multirunner.commons.service.FilesystemService;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.SummaryLog;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.ExpertProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.GenerationProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.GenericProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.UpgradeProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.service.GenerationRunnerService;

/**
 * Starts the multirunner: runs a profile on the application folders named on the command line,
 * prints each result as it arrives, adds each finished one to the summary CSV and ends with exit
 * code 1 when any did not succeed. Ctrl-C cancels the run.
 */
public final class MultirunnerMain {

  /**
   * The number of profile values sits between the profile name and the folders and depends on the
   * profile: one for GENERATE, two for EXPERT and UPGRADE, none for EXTENDED and REVERSE.
   */
  private static final String USAGE = "Usage: MultirunnerMain <parallel runs> <profile> [profile values] <application folder>...\n"
          + "  GENERATE <steps, comma separated>\n"
          + "  EXPERT <template file> <overwrite: true|false>\n"
          + "  UPGRADE <resources version> <subpackages, comma separated, may be \"\">\n"
          + "  EXTENDED | REVERSE";

  private MultirunnerMain() {
  }

  /**
   * main only prints and exits. run holds the work, so tests can call it with their own context
   * and a silent reporter.
   */
  public static void main(String[] args) throws InterruptedException {
    // Three arguments is the least any profile can take: the count, a valueless profile and one
    // folder. A profile with values and too few arguments fails later in run, when pop on the
    // empty deque throws NoSuchElementException.
    if (args.length < 3) {
      System.err.println(USAGE);
      // Exit code 2 marks a usage error, apart from 1, which means an application did not succeed.
      System.exit(2);
    }
    // The scan of the multirunner package builds the @Named components that are fetched below with
    // getBean.
    ApplicationContext context = new AnnotationConfigApplicationContext("research.ch.cern.unicos.plugins.multirunner");
    // The JVM also runs this hook on the System.exit calls below, so cancel is called after a
    // finished run too, not only on Ctrl-C.
    Runtime.getRuntime().addShutdownHook(new Thread(context.getBean(GenerationRunnerService.class)::cancel));
    // A RUNNING report prints as "Plant A: RUNNING". A final one adds its duration and errors
    // count, e.g. "Plant A: FAILURE (duration 3 s, 1 errors)".
    List<GenerationResult> results = run(context, args, result -> System.out.println(
            result.getProjectGeneralData().getApplicationName() + ": " + result.getGenerationStatus()
                    + (result.getGenerationStatus() == GenerationStatus.RUNNING ? ""
                    : " (duration " + result.getDuration() + ", " + result.getErrorsCount() + " errors)")));
    // allMatch is true on an empty list, so a command line that leaves no folder after the profile
    // values exits 0.
    System.exit(results.stream().allMatch(result -> result.getGenerationStatus() == GenerationStatus.SUCCESS) ? 0 : 1);
  }

  /**
   * Runs the command line's profile and waits for the final result of every application.
   */
  static List<GenerationResult> run(ApplicationContext context, String[] args, Consumer<GenerationResult> reporter)
          throws InterruptedException {
    // A deque lets the parsing steps pop arguments front to back, so each step takes only the
    // values it needs.
    Deque<String> arguments = new ArrayDeque<>(Arrays.asList(args));
    // A count that is not a whole number throws NumberFormatException before anything runs.
    int parallelRuns = Integer.parseInt(arguments.pop());
    // The name is upper-cased first, so "generate" and "GENERATE" both work. An unknown name makes
    // valueOf throw IllegalArgumentException.
    SelectedProfile profile = createProfile(RunProfile.valueOf(arguments.pop().toUpperCase()), arguments);
    List<String> applications = new ArrayList<>(arguments);

    // The summary log and both paths are set up once and shared by every report the callback
    // receives.
    SummaryLog summaryLog = new SummaryLog(context.getBean(FilesystemService.class));
    String logFilePath = context.getBean(ApplicationLogService.class).getLogFilePath();
    String logsPath = context.getBean(ApplicationHomeService.class).getLogsPath();
    // A LinkedBlockingQueue lets the callback add results from whichever thread reports them while
    // this thread waits in take.
    BlockingQueue<GenerationResult> finished = new LinkedBlockingQueue<>();
    context.getBean(GenerationRunnerService.class).runGenerationOnProjects(applications, result -> {
      reporter.accept(result);
      summaryLog.addLogEntry(result, logFilePath, logsPath);
      // Only final reports are queued, so the loop below can count one entry per application.
      if (result.getGenerationStatus() != GenerationStatus.RUNNING) {
        finished.add(result);
      }
    }, profile, parallelRuns);

    List<GenerationResult> results = new ArrayList<>();
    // Results come back in the order runs finish, not in command-line order, which is why callers
    // look results up by path.
    while (results.size() < applications.size()) {
      results.add(finished.take());
    }
    return results;
  }

  private static SelectedProfile createProfile(RunProfile runProfile, Deque<String> arguments) {
    switch (runProfile) {
      case GENERATE:
        // GENERATE takes a single argument holding the comma-separated step names.
        return new GenerationProfile(split(arguments.pop()));
      case EXPERT:
        return new ExpertProfile(arguments.pop(), Boolean.parseBoolean(arguments.pop()));
      case UPGRADE:
        // The resources version is popped first because it comes first on the command line, even
        // though UpgradeProfile takes the subpackages first.
        String resourcesVersion = arguments.pop();
        return new UpgradeProfile(split(arguments.pop()), resourcesVersion);
      default:
        // EXTENDED and REVERSE pop nothing, so all remaining arguments stay folders.
        return new GenericProfile(runProfile);
    }
  }

  private static List<String> split(String commaSeparated) {
    // Empty pieces are dropped: "instances,,logic" gives [instances, logic], and "" gives an empty
    // list, which is how UPGRADE takes "no subpackages".
    return Arrays.stream(commaSeparated.split(",")).filter(value -> !value.isEmpty()).collect(Collectors.toList());
  }
}
