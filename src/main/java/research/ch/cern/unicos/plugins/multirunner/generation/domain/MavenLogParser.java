/*
 * Reads all output of a Maven process into memory, then replays it line by line while holding the
 * lock of the shared UAB logger. Lines carrying the start or end marker are echoed to that logger.
 * Lines with failure markers turn the status to failure, and every line is forwarded to the
 * application log service. The list is then reversed, so the duration comes from the last 'Total
 * time' line, while error counts are summed over all lines.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;
import research.ch.cern.unicos.plugins.multirunner.commons.dto.MavenRunResult;
import research.ch.cern.unicos.plugins.multirunner.commons.service.ApplicationLogService;
import research.ch.cern.unicos.userreport.UABLogger;

public class MavenLogParser {
  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();
  /**
   * With find(), group 1 runs from the marker text to the end of the line, so any prefix before
   * it, such as a log level, is dropped when echoed.
   */
  private static final Pattern startPattern = Pattern.compile("(Running application:.*)", Pattern.DOTALL);
  private static final Pattern endPattern = Pattern.compile("(Plugin:.*finish.*)", Pattern.DOTALL);
  /**
   * The leading .* with find() matches the label anywhere in the line, and group 1 is the rest
   * after the whitespace, e.g. '[INFO] Total time: 12.3 s' gives '12.3 s'.
   */
  private static final Pattern durationRegex = Pattern.compile(".*Total time:\\s+(.*)");
  /**
   * Group 1 is passed to Integer.valueOf in extractErrors, so a remainder that is not a plain
   * integer, e.g. '3 ' with a trailing space, throws NumberFormatException out of processLogs.
   */
  private static final Pattern errorsRegex = Pattern.compile(".*Total errors found:\\s+(.*)");

  private final InputStream inputStream;
  private final ApplicationLogService applicationLogService;

  public MavenLogParser(InputStream stream, ApplicationLogService applicationLogService) {
    this.inputStream = stream;
    this.applicationLogService = applicationLogService;
  }

  public MavenRunResult processLogs() {
    List<String> allLogs = new ArrayList<>();
    // The stream is read to its end before any line is processed, so this blocks until the
    // producing process closes its output. Try-with-resources closes the stream afterwards.
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
      String line;
      while ((line = reader.readLine()) != null) {
        allLogs.add(line);
      }
    } catch (IOException e) {
      UAB_LOGGER.severe(e.toString());
      // Lines already collected are neither logged nor parsed, and the result is built from the
      // failure status alone.
      return new MavenRunResult(GenerationStatus.FAILURE);
    }

    //mvn commands started from multiple run-configs could interleave the output on the console
    GenerationStatus resultStatus = GenerationStatus.SUCCESS;
    // Every parser locks the same static logger, so only one parser replays its lines at a time.
    synchronized (UAB_LOGGER) {
      for (String line : allLogs) {
        processLine(line);
        // One marker line anywhere makes the whole run a failure, and no later line can restore
        // success.
        if (isFailure(line)) {
          resultStatus = GenerationStatus.FAILURE;
        }
        applicationLogService.log(line);
      }
    }
    // After reversal, getDuration's findFirst picks the last 'Total time' line of the output. The
    // error sum does not depend on order.
    Collections.reverse(allLogs);
    return new MavenRunResult(resultStatus, getDuration(allLogs), getErrorsCount(allLogs));
  }

  /**
   * Sums the values of every 'Total errors found' line, e.g. 2 and 3 give 5. With no such line the
   * sum is 0.
   */
  private Integer getErrorsCount(List<String> allLogs) {
    return allLogs.stream()
            .map(this::extractErrors)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .mapToInt(i -> i)
            .sum();
  }

  /**
   * Returns the empty string when no line carries a total time.
   */
  private String getDuration(List<String> allLogs) {
    return allLogs.stream()
            .map(this::extractDuration)
            .filter(Optional::isPresent)
            .findFirst()
            .map(Optional::get)
            .orElse("");
  }

  private void processLine(String line) {
    processStart(line);
    processEnd(line);
  }

  private void processStart(String line) {
    processSimple(line, startPattern);
  }

  private void processEnd(String line) {
    processSimple(line, endPattern);
  }

  /**
   * Lines that don't match the pattern are ignored.
   */
  private void processSimple(String line, Pattern pattern) {
    processRegex(line,
            pattern,
            matcher -> UAB_LOGGER.info(matcher.group(1)),
            ignored -> {
            });
  }

  private void processRegex(String line, Pattern pattern,
                            Consumer<Matcher> handler,
                            Consumer<String> matcherFailureHandler) {
    Matcher matcher = pattern.matcher(line);
    if (matcher.find()) {
      handler.accept(matcher);
    } else {
      matcherFailureHandler.accept(line);
    }
  }

  /**
   * Case-sensitive substring checks anywhere in the line, so text that merely quotes '[ERROR]'
   * also counts as a failure.
   */
  private boolean isFailure(String line) {
    return line.contains("BUILD FAILURE")
            || line.contains("[ERROR]")
            || line.contains("[SEVERE]");
  }

  private Optional<Integer> extractErrors(String line) {
    return extractViaRegex(line, errorsRegex).map(Integer::valueOf);
  }

  private Optional<String> extractDuration(String line) {
    return extractViaRegex(line, durationRegex);
  }

  private Optional<String> extractViaRegex(String line, Pattern regex) {
    Matcher matcher = regex.matcher(line);
    if (matcher.find()) {
      return Optional.of(matcher.group(1));
    } else {
      return Optional.empty();
    }
  }
}
