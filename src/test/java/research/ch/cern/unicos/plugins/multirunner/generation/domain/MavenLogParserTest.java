/*
 * Passes canned Maven output through MavenLogParser and checks both the MavenRunResult it returns
 * and the lines it writes to the application log. A single Spring context is built once over a
 * temporary home with the test registry. It supplies the ApplicationLogService that the parser
 * writes through, and the tests read that service's log file back.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.multirunner.TestApplications;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.MavenRunResult;
import research.ch.cern.unicos.plugins.multirunner.commons.service.ApplicationLogService;

class MavenLogParserTest {

  @TempDir
  static Path home;
  private static AnnotationConfigApplicationContext context;
  private static ApplicationLogService logService;

  @BeforeAll
  static void createContext() throws Exception {
    context = TestApplications.createContext(home, TestApplications.testRegistry());
    logService = context.getBean(ApplicationLogService.class);
  }

  @AfterAll
  static void closeContext() {
    context.close();
  }

  private MavenRunResult parse(String... lines) {
    String output = String.join("\n", lines);
    // The lines are joined with newlines and handed over as a UTF-8 byte stream. processLogs
    // consumes this stream and returns the result of the whole run.
    return new MavenLogParser(new ByteArrayInputStream(output.getBytes(StandardCharsets.UTF_8)), logService).processLogs();
  }

  @Test
  void successTakesTheLastTotalTimeSumsErrorsAndLogsEveryLine() throws IOException {
    List<String> lines = List.of("[INFO] Running application: App",
            "[INFO] Total errors found: 2",
            "[INFO] Total time:  1.500 s",
            "[INFO] Plugin: logic finish",
            "[INFO] Total errors found: 3",
            "[INFO] BUILD SUCCESS",
            "[INFO] Total time:  4.200 s");
    MavenRunResult result = parse(lines.toArray(new String[0]));

    // Worked values: "Total errors found" appears twice, so 2 + 3 gives 5. Of the two "Total time"
    // lines, the later 4.200 s wins over 1.500 s. The duration is the text after "Total time:"
    // without its leading spaces.
    assertEquals(GenerationStatus.SUCCESS, result.getGenerationStatus());
    assertEquals("4.200 s", result.getDuration());
    assertEquals(5, result.getErrorsCount());
    List<String> logged = Files.readAllLines(Paths.get(logService.getLogFilePath()));
    // Only the tail of the log file is compared, because the file belongs to the shared service
    // and other parses in this class may already have written to it.
    assertEquals(lines, logged.subList(logged.size() - lines.size(), logged.size()));
  }

  @Test
  void anyFailureLineFailsTheRunEvenBeforeASuccess() {
    // The [ERROR] line decides FAILURE even though BUILD SUCCESS follows it. No Total time or
    // error-count line appears, so the duration stays empty and the count stays 0.
    MavenRunResult result = parse("[ERROR] Specs file not found", "[INFO] BUILD SUCCESS");

    assertEquals(GenerationStatus.FAILURE, result.getGenerationStatus());
    assertEquals("", result.getDuration());
    assertEquals(0, result.getErrorsCount());
  }
}
