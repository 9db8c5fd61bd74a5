/*
 * Reads the folder into PreviewGenerator's inputs. Each csv becomes a DeviceInstancesData, and the
 * matching properties become a script map keyed by device name. global and file properties become
 * variable lists, and config.xml supplies the macros. The generator runs inside a Spring context
 * and each resulting device is printed as "== name", the header line, then its rows. Three
 * exception kinds become messages on stderr. A shutdown hook and the previewing flag coordinate
 * Ctrl-C with the main thread, so an interrupt ends the preview rather than cutting it off.
 */
package research.ch.cern.unicos.plugins.olproc;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.bind.JAXB;

import org.antlr.runtime.RecognitionException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.olproc.generated.config.Config;
import research.ch.cern.unicos.plugins.olproc.generator.dto.PreviewGenerationDTO;
import research.ch.cern.unicos.plugins.olproc.generator.exception.InterruptedByUserException;
import research.ch.cern.unicos.plugins.olproc.generator.exception.UnknownErrorException;
import research.ch.cern.unicos.plugins.olproc.generator.services.IPreviewService;
import research.ch.cern.unicos.plugins.olproc.generator.services.PreviewGenerator;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.GenerationException;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.RuntimeGenerationException;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeader;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableDTO;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableType;

/**
 * Starts the olproc preview generator on a folder and prints each device type's generated rows.
 * The folder holds config.xml (macros), global.properties and file.properties (variables), and for
 * each device type &lt;Device&gt;.csv (the header line, then one instance per line, alias first)
 * with &lt;Device&gt;.properties (alias = script); all but the csv files are optional. Ctrl-C
 * interrupts the preview.
 */
public final class OlprocPreviewMain {

  private OlprocPreviewMain() {
  }

  public static void main(String[] args) throws IOException {
    // Exit code 2 marks a usage error. A failed preview exits with 1.
    if (args.length != 1) {
      System.err.println("Usage: OlprocPreviewMain <folder>");
      System.exit(2);
    }
    Path folder = Paths.get(args[0]);
    List<DeviceInstancesData> devices = new ArrayList<>();
    Map<String, Map<String, String>> scripts = new HashMap<>();
    try (Stream<Path> files = Files.list(folder)) {
      // Devices are processed in sorted path order. The listing stream stays open until the loop
      // ends and is closed by the try.
      for (Path csv : files.filter(file -> file.toString().endsWith(".csv")).sorted().collect(Collectors.toList())) {
        // Only the trailing extension is removed: "Valve.csv" gives the device name "Valve", which
        // also names Valve.properties.
        String deviceName = csv.getFileName().toString().replaceFirst("\\.csv$", "");
        // Blank lines are skipped. The -1 limit keeps trailing empty cells, so "A,," gives ["A",
        // "", ""]. There is no quoting, so a comma always separates cells.
        List<List<String>> rows = Files.readAllLines(csv, StandardCharsets.UTF_8).stream().filter(line -> !line.isEmpty())
                .map(line -> Arrays.asList(line.split(",", -1))).collect(Collectors.toList());
        // The first non-empty line is the header and the rest are instances. A csv with no
        // non-empty line makes rows.get(0) throw IndexOutOfBoundsException. The instances are a
        // subList view of rows.
        devices.add(new DeviceInstancesData(deviceName, "", rows.subList(1, rows.size()), new TableHeader(rows.get(0))));
        // A device without a properties file gets an empty script map.
        scripts.put(deviceName, readProperties(folder.resolve(deviceName + ".properties")));
      }
    }
    Path configFile = folder.resolve("config.xml");
    // Without config.xml an empty Config is used. A null macro element becomes an empty macro list
    // below.
    Config config = Files.exists(configFile) ? JAXB.unmarshal(configFile.toFile(), Config.class) : new Config();
    PreviewGenerationDTO dto = new PreviewGenerationDTO(scripts, readVariables(folder.resolve("global.properties")),
            readVariables(folder.resolve("file.properties")),
            config.getMacro() == null ? new ArrayList<>() : config.getMacro().getDescription());

    int exitCode = 0;
    // try-with-resources closes the Spring context once the preview and its error handling are
    // done.
    try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("research.ch.cern.unicos.plugins.olproc")) {
      // Turned false in the finally block. When the hook runs on a normal exit or on the
      // System.exit below, it then skips the join on the main thread, which is itself waiting in
      // System.exit.
      AtomicBoolean previewing = new AtomicBoolean(true);
      Thread mainThread = Thread.currentThread();
      Runtime.getRuntime().addShutdownHook(new Thread(() -> {
        if (previewing.get()) {
          // After asking the generator to stop, the hook waits for main so the JVM does not halt
          // before main prints the interrupt message and closes the context.
          context.getBean(IPreviewService.class).interruptPreviewGeneration();
          try {
            mainThread.join();
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
          }
        }
      }));
      try {
        for (DeviceInstancesData device : context.getBean(PreviewGenerator.class).getGeneratedData(dto, devices)) {
          System.out.println("== " + device.getDeviceName());
          System.out.println(String.join(",", device.getTableHeader().getColumnNames()));
          device.getInstancesData().forEach(row -> System.out.println(String.join(",", row)));
        }
      } catch (RuntimeGenerationException e) {
        // The failing instance is found by device type name. Its index counts instance rows only,
        // so index 0 is the line after the header. Its first cell is printed as the alias, or ""
        // when no device has that name.
        GenerationException error = e.getGenerationException();
        String alias = devices.stream().filter(device -> device.getDeviceName().equals(error.getDeviceTypeName())).findFirst()
                .map(device -> device.getInstancesData().get(error.getDeviceInstanceIndex()).get(0)).orElse("");
        System.err.println(error.getMessage() + " (device '" + error.getDeviceTypeName() + "', instance index "
                + error.getDeviceInstanceIndex() + ", alias '" + alias + "', line " + error.getRow() + ":" + error.getColumn() + ")");
        exitCode = 1;
      } catch (UnknownErrorException e) {
        // The cause is read as ANTLR's RecognitionException, whose public line and
        // charPositionInLine fields give the position.
        RecognitionException error = (RecognitionException) e.getCause();
        System.err.println("Script cannot be parsed correctly (line " + error.line + ":" + error.charPositionInLine + ")");
        exitCode = 1;
      } catch (InterruptedByUserException e) {
        System.err.println(e.getMessage());
      } finally {
        previewing.set(false);
      }
    }
    // On success main returns normally. System.exit is used only to report a failure.
    if (exitCode != 0) {
      System.exit(exitCode);
    }
  }

  /**
   * Every variable gets type UNKNOWN and an empty comment. They come out in no set order, since
   * the names come from a Set.
   */
  private static List<VariableDTO> readVariables(Path file) throws IOException {
    return readProperties(file).entrySet().stream()
            .map(variable -> new VariableDTO(variable.getKey(), VariableType.UNKNOWN, variable.getValue(), ""))
            .collect(Collectors.toList());
  }

  /**
   * A missing file gives an empty map, not an error. Each name appears once, so toMap meets no
   * duplicate key.
   */
  private static Map<String, String> readProperties(Path file) throws IOException {
    Properties properties = new Properties();
    if (Files.exists(file)) {
      try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
        properties.load(reader);
      }
    }
    return properties.stringPropertyNames().stream().collect(Collectors.toMap(name -> name, properties::getProperty));
  }
}
