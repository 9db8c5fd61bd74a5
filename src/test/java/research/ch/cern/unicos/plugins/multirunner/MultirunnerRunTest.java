/*
 * All tests share one Spring context and one temporary home, built by TestApplications from the
 * sample registry. Each test makes its own application folders there and mostly goes through
 * MultirunnerMain.run with command-line-style arguments. It then checks the result status, the
 * generated pom-<profile>.xml, the summary CSV row and the log. Because home and context are
 * static, the summary file and log fill up across tests, so rows are picked by application path.
 * The cancel test calls GenerationRunnerService directly so its callback can cancel mid-run.
 */
package research.ch.cern.unicos.plugins.multirunner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.GenerationResult;
import research.ch.cern.unicos.plugins.multirunner.commons.service.ApplicationHomeService;
import research.ch.cern.unicos.plugins.multirunner.commons.service.ApplicationLogService;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.GenerationProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.service.GenerationRunnerService;
import research.ch.cern.unicos.userreport.UABLogger;

/**
 * Runs of each profile and a cancel, as the start makes them, with real Maven on applications in a
 * temporary folder and the sample registry.
 */
class MultirunnerRunTest {

  /**
   * A "$" followed by an upper-case letter starts a template placeholder such as
   * $RESOURCES_VERSION$. Any match means one was left unfilled.
   */
  private static final Pattern PLACEHOLDER = Pattern.compile("\\$[A-Z]");

  @TempDir
  static Path home;
  private static AnnotationConfigApplicationContext context;

  @BeforeAll
  static void createContext() {
    // The registry path is relative to the working directory and made absolute before the context
    // gets it.
    context = TestApplications.createContext(home, Paths.get("stubs/registry.xml").toAbsolutePath().toString());
  }

  @AfterAll
  static void closeContext() {
    context.close();
  }

  /**
   * The name becomes the folder name, spaces included, e.g. "Plant A". The returned absolute path
   * is what results report from getApplicationPath.
   */
  private static String application(String name, String type, String resourcesVersion) throws IOException {
    return TestApplications.createApplication(context, home.resolve(name), type, resourcesVersion).getFullPath();
  }

  private static GenerationResult runOne(String... args) throws InterruptedException {
    // The reporter ignores every report. With one folder, run returns exactly one final result.
    List<GenerationResult> results = MultirunnerMain.run(context, args, result -> { });
    assertEquals(1, results.size());
    return results.get(0);
  }

  private static String pom(String application, String profile) throws IOException {
    // The file is named after the lower-cased profile label, e.g. pom-generate.xml or
    // pom-expert.xml.
    return Files.readString(Paths.get(application, "pom-" + profile + ".xml"));
  }

  private static String summaryRow(String application) throws IOException {
    // Takes the first summary row starting with the path plus a comma. The comma keeps
    // ".../Survey" from matching ".../Survey Line". It gives "" when there is no row, and callers'
    // contains checks then fail.
    return Files.readAllLines(Paths.get(context.getBean(ApplicationHomeService.class).getLogsPath(), "multirunner-summary.csv"))
            .stream().filter(row -> row.startsWith(application + ",")).findFirst().orElse("");
  }

  /**
   * No placeholder is left, but $RESOURCES_VERSION$ in the template's upgrade step: only an upgrade
   * fills it.
   */
  private static void assertFilled(String pom) {
    // The one allowed occurrence is removed before searching, so any remaining "$" plus capital
    // fails with the pom as message.
    assertFalse(PLACEHOLDER.matcher(pom.replace("<resourcesVersion>$RESOURCES_VERSION$</resourcesVersion>", "")).find(), pom);
  }

  @Test
  void generateRunsTheChosenStepsOnEachApplicationInParallel() throws Exception {
    String plant = application("Plant A", "SIEMENS", "1.10.0");
    String line = application("Line", "SCHNEIDER", "1.6.0");
    // Removing specs.xml makes this application's run fail, so one call yields both a success and
    // a failure.
    Files.delete(Paths.get(line, "specs.xml"));

    // "2" lets both applications run at the same time. Lower-case "generate" exercises the
    // upper-casing in run.
    List<GenerationResult> results = MultirunnerMain.run(context, new String[] {"2", "generate", "instances,logic", plant, line},
            result -> { });

    // Results come in finishing order, so each is looked up by its path.
    GenerationResult plantResult = results.stream().filter(result -> result.getApplicationPath().equals(plant)).findFirst().get();
    GenerationResult lineResult = results.stream().filter(result -> result.getApplicationPath().equals(line)).findFirst().get();
    assertEquals(GenerationStatus.SUCCESS, plantResult.getGenerationStatus());
    assertEquals(0, plantResult.getErrorsCount());
    assertTrue(plantResult.getDuration().endsWith(" s"));
    assertEquals(GenerationStatus.FAILURE, lineResult.getGenerationStatus());
    // The missing specs file is counted as exactly one error.
    assertEquals(1, lineResult.getErrorsCount());
    String plantPom = pom(plant, "generate");
    assertFilled(plantPom);
    // The wizard version and upgrade plugin expected here differ by application type and resources
    // version, as the sample registry sets them.
    assertTrue(plantPom.contains("<artifactId>Plant_A</artifactId>") && plantPom.contains("<version>1.11.0</version>")
            && plantPom.contains("upgradeconfig.CpcUpgradeConfig</upgradePlugin>"), plantPom);
    String linePom = pom(line, "generate");
    assertTrue(linePom.contains("<version>1.6.1</version>") && linePom.contains("upgradeconfig.UpgradeConfig</upgradePlugin>")
            && linePom.contains("<semanticVerifierVersion>1.6.0</semanticVerifierVersion>"), linePom);
    // Columns run path, project, application name, version, type, model, specs path, then status.
    // For the failed row, the last column is the errors count, 1.
    assertTrue(summaryRow(plant).startsWith(plant + ",Project,Plant A,1.10.0,SIEMENS,Model,specs.xml,SUCCESS,"), summaryRow(plant));
    assertTrue(summaryRow(line).contains(",FAILURE,") && summaryRow(line).endsWith(",1"), summaryRow(line));
    String log = Files.readString(Paths.get(context.getBean(ApplicationLogService.class).getLogFilePath()));
    // The shared log holds the Maven output of both runs: a step's finish line and the specs
    // error.
    assertTrue(log.contains("Plugin: logic finish") && log.contains("Specs file not found"));
  }

  @Test
  void expertCopiesTheTemplateIntoTheApplicationAndNamesItInThePom() throws Exception {
    String application = application("Survey Line", "CIET", "1.8.0");
    // The Rules folder is created first as the template's destination inside the application.
    Path rules = Files.createDirectories(Paths.get(application, "Resources/ExpertUserGenerator/Rules"));
    Path template = Files.writeString(home.resolve("MyRules.py"), "# rules\n");

    // The first copy goes in with overwrite false, as the destination holds no file yet.
    assertEquals(GenerationStatus.SUCCESS, runOne("1", "EXPERT", template.toString(), "false", application).getGenerationStatus());
    assertEquals("# rules\n", Files.readString(rules.resolve("MyRules.py")));
    Files.writeString(template, "# new rules\n");
    // With overwrite true, the second run replaces the earlier copy with the changed template.
    assertEquals(GenerationStatus.SUCCESS, runOne("1", "EXPERT", template.toString(), "true", application).getGenerationStatus());
    assertEquals("# new rules\n", Files.readString(rules.resolve("MyRules.py")));
    String pom = pom(application, "expert");
    assertFilled(pom);
    // The pom names the template by file name only. The CIET type selects ciet-wizard.
    assertTrue(pom.contains("<template>MyRules.py</template>") && pom.contains("<artifactId>ciet-wizard</artifactId>"), pom);
    assertTrue(summaryRow(application).contains(",SUCCESS,"));
  }

  @Test
  void upgradeFillsTheTargetResourcesVersion() throws Exception {
    String application = application("Tunnel", "TIA", "1.6.0");

    // A single subpackage, "cpc-alarms", is passed as the comma-separated list.
    assertEquals(GenerationStatus.SUCCESS, runOne("1", "UPGRADE", "1.11.0", "cpc-alarms", application).getGenerationStatus());
    String pom = pom(application, "upgrade");
    // The full pattern is checked with no exception, because an upgrade fills $RESOURCES_VERSION$
    // too.
    assertFalse(PLACEHOLDER.matcher(pom).find(), pom);
    assertTrue(pom.contains("<resourcesVersion>1.11.0</resourcesVersion>") && pom.contains("<wizard.version>1.11.0</wizard.version>"), pom);
    assertTrue(summaryRow(application).contains(",SUCCESS,"));
  }

  @Test
  void upgradeBelowTheMinimalVersionFailsWithoutRunningMaven() throws Exception {
    String application = application("Old Tunnel", "TIA", "1.4.0");
    List<String> logged = new ArrayList<>();
    // Collects every message UABLogger publishes during the run, so the refusal message can be
    // checked.
    Handler handler = new Handler() {
      @Override
      public void publish(LogRecord record) {
        logged.add(record.getMessage());
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    };
    UABLogger.getLogger().addHandler(handler);
    try {
      // "" becomes an empty subpackage list, and a target of 1.4.0 stays below the allowed
      // minimum.
      assertEquals(GenerationStatus.FAILURE, runOne("1", "UPGRADE", "1.4.0", "", application).getGenerationStatus());
    } finally {
      // Removed in finally so later tests do not keep adding to this list.
      UABLogger.getLogger().removeHandler(handler);
    }
    assertTrue(logged.stream().anyMatch(message -> message.contains("Upgrade manually to version '1.5.0' or higher.")), logged.toString());
    // No upgrade pom exists, showing Maven was never prepared for this application.
    assertFalse(Files.exists(Paths.get(application, "pom-upgrade.xml")));
    assertTrue(summaryRow(application).contains(",FAILURE,"));
  }

  @Test
  void extendedAndReverseTakeTheirWizardFromTheirDependencyFiles() throws Exception {
    String survey = application("Survey", "SURVEY", "1.2.1");
    String comm = application("Comm", "CPC_COMM", "1.3.0");

    // EXTENDED and REVERSE take no profile values, so the folder follows the profile name
    // directly.
    assertEquals(GenerationStatus.SUCCESS, runOne("1", "EXTENDED", survey).getGenerationStatus());
    assertEquals(GenerationStatus.SUCCESS, runOne("1", "REVERSE", comm).getGenerationStatus());
    String extended = pom(survey, "extended");
    assertFilled(extended);
    assertTrue(extended.contains("<artifactId>extended-wizard</artifactId>") && extended.contains("<wizard.version>1.0.0</wizard.version>"));
    String reverse = pom(comm, "reverse");
    assertFilled(reverse);
    assertTrue(reverse.contains("<artifactId>reverse-wizard</artifactId>"));
  }

  @Test
  void aUserPomInTheConfigFolderWinsOverTheTemplate() throws Exception {
    // The SIEMENS type's folder under the config path holds reference/pom.xml and an optional
    // user/pom.xml.
    Path config = Paths.get(context.getBean(ApplicationHomeService.class).getConfigPath(), "siemens");
    String application = application("Override", "SIEMENS", "1.6.1");
    // This first run must leave reference/pom.xml in the config folder, which the next line reads.
    runOne("1", "GENERATE", "semantic", application);
    String reference = Files.readString(config.resolve("reference/pom.xml"));
    Path userPom = config.resolve("user/pom.xml");
    // The user pom is the reference plus a name element, so the generated pom shows which one was
    // used.
    Files.writeString(userPom, reference.replace("<packaging>pom</packaging>", "<packaging>pom</packaging>\n  <name>user</name>"));
    try {
      assertEquals(GenerationStatus.SUCCESS, runOne("1", "GENERATE", "semantic", application).getGenerationStatus());
      assertTrue(pom(application, "generate").contains("<name>user</name>"));
    } finally {
      // Deleted in finally so later SIEMENS runs in the shared home use the template again.
      Files.delete(userPom);
    }
  }

  @Test
  void cancelDropsTheQueuedApplications() throws Exception {
    GenerationRunnerService runner = context.getBean(GenerationRunnerService.class);
    List<String> applications = List.of(application("First", "SIEMENS", "1.10.0"), application("Second", "SIEMENS", "1.10.0"),
            application("Third", "SIEMENS", "1.10.0"));
    BlockingQueue<GenerationResult> reported = new LinkedBlockingQueue<>();

    // With one parallel run, the first RUNNING report comes from the first application, and the
    // callback cancels right there.
    runner.runGenerationOnProjects(applications, result -> {
      reported.add(result);
      if (result.getGenerationStatus() == GenerationStatus.RUNNING) {
        runner.cancel();
      }
    }, new GenerationProfile(List.of("instances")), 1);

    // take blocks until a report arrives. The first is RUNNING, the second is the first
    // application's final report.
    assertEquals(GenerationStatus.RUNNING, reported.take().getGenerationStatus());
    assertEquals(applications.get(0), reported.take().getApplicationPath());
    // Checked right after the second take. No report has come for the other two applications.
    assertTrue(reported.isEmpty());
    // Neither queued application got a pom, so Maven was never prepared for them.
    assertTrue(applications.stream().skip(1).noneMatch(application -> Files.exists(Paths.get(application, "pom-generate.xml"))));
  }
}
