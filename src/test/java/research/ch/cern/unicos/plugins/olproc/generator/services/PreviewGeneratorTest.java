/*
 * Drives PreviewGenerator through the olproc Spring context, which is built once for the class.
 * The tests check preview rows, the script language those rows come from, error reporting and
 * interruption. Each preview uses the single device type Valve, with scripts keyed by instance
 * name plus global variables, file variables and macros. The test reads back the rows generated
 * for that one device. Tests that attach the log handler to UABLogger rely on removeLogHandler to
 * detach it after each test.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.olproc.generated.config.Config;
import research.ch.cern.unicos.plugins.olproc.generator.dto.PreviewGenerationDTO;
import research.ch.cern.unicos.plugins.olproc.generator.exception.InterruptedByUserException;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.GenerationException;
import research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper.RuntimeGenerationException;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.table.TableHeader;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableDTO;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableType;
import research.ch.cern.unicos.userreport.UABLogger;

/**
 * Previews, their script errors and their interruption through the olproc Spring context, and the
 * rules of the scripts they rest on.
 */
class PreviewGeneratorTest {

  private static AnnotationConfigApplicationContext context;
  /**
   * JUnit creates a new test instance for each test, so every test starts with an empty list of
   * records.
   */
  private final List<LogRecord> logged = new ArrayList<>();
  private final Handler logHandler = new Handler() {
    @Override
    public void publish(LogRecord record) {
      // The handler keeps only records that its level and filter accept.
      // anInterruptStopsTheRunningGeneration installs a filter that interrupts the generation and
      // then accepts the record.
      if (isLoggable(record)) {
        logged.add(record);
      }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
  };

  @BeforeAll
  static void createContext() {
    context = new AnnotationConfigApplicationContext("research.ch.cern.unicos.plugins.olproc");
  }

  @AfterAll
  static void closeContext() {
    context.close();
  }

  @AfterEach
  void removeLogHandler() {
    UABLogger.getLogger().removeHandler(logHandler);
  }

  /**
   * The arguments are read as name and value pairs, so their count must be even. Every variable
   * gets type UNKNOWN and an empty last field.
   */
  private static List<VariableDTO> variables(String... namesAndValues) {
    List<VariableDTO> variables = new ArrayList<>();
    for (int i = 0; i < namesAndValues.length; i += 2) {
      variables.add(new VariableDTO(namesAndValues[i], VariableType.UNKNOWN, namesAndValues[i + 1], ""));
    }
    return variables;
  }

  private static Config.Macro.Description macro(String name, String script) {
    Config.Macro.Description macro = new Config.Macro.Description();
    macro.setName(name);
    macro.setScript(script);
    return macro;
  }

  /**
   * Previews the device type Valve, whose instances are the given template rows, alias first.
   */
  private static List<List<String>> preview(Map<String, String> scripts, List<VariableDTO> globals, List<VariableDTO> files,
                                            List<Config.Macro.Description> macros, List<List<String>> instances) {
    // The keys of scripts are instance names, which come from the first cell of a template row, as
    // with "V2" in previewError.
    PreviewGenerationDTO dto = new PreviewGenerationDTO(Map.of("Valve", scripts), globals, files, macros);
    List<DeviceInstancesData> devices = List.of(new DeviceInstancesData("Valve", "", instances, new TableHeader(List.of())));
    // Only one device type is passed, so get(0) is its data.
    return context.getBean(PreviewGenerator.class).getGeneratedData(dto, devices).get(0).getInstancesData();
  }

  private static List<List<String>> preview(String script, List<VariableDTO> globals, List<String> template) {
    // The script is keyed on the template's first cell, so it runs for that single instance.
    return preview(Map.of(template.get(0), script), globals, List.of(), List.of(), List.of(template));
  }

  private static GenerationException previewError(String script) {
    // V1 has no script and V2 carries the failing one. The GenerationException arrives wrapped in
    // a RuntimeGenerationException, and index 1 is V2's zero-based position.
    RuntimeGenerationException error = assertThrows(RuntimeGenerationException.class, () -> preview(Map.of("V2", script), List.of(),
            List.of(), List.of(), List.of(List.of("V1"), List.of("V2"))));
    assertEquals("Valve", error.getGenerationException().getDeviceTypeName());
    assertEquals(1, error.getGenerationException().getDeviceInstanceIndex());
    assertTrue(error.getGenerationException().toString().contains("instanceName='V2'"));
    return error.getGenerationException();
  }

  @Test
  void withoutAScriptEachInstanceGivesOneSubstitutedRow() {
    List<List<String>> rows = preview(Map.of(), variables("SITE", "Geneva"), variables("PLC", "PLC1"), List.of(),
            List.of(List.of("V1", "$SITE$-[PLC]", "[*note*]"), List.of("V2", "plain")));

    // Without a script each instance gives exactly one row. $SITE$ takes the global value, [PLC]
    // takes the file variable, and [*note*] becomes the literal text [note].
    assertEquals(List.of(List.of("V1", "Geneva-PLC1", "[note]"), List.of("V2", "plain")), rows);
  }

  @Test
  void aScriptGeneratesARowForEachGenerate() {
    String script = "int n = 1; float total = 0; string label = \"x\"; list names = [\"a\", \"b\", \"c\"];\n"
            + "names[1] = \"B\"; names[4] = \"E\"; int idx = 1; string second = names[idx];\n"
            + "while (n < 3) { total = total + n * 2; n = n + 1; }\n"
            + "for (int i = 0; i < 2; i = i + 1) { label = label + \"y\"; }\n"
            + "if (strlen(label) == 3 && size(names) == 5) { label = toupper(label); } else { label = \"no\"; }\n"
            + "// the macro generates twice\n"
            + "#twice;";
    List<List<String>> rows = preview(Map.of("V{second}", script), variables("SITE", "Geneva"), List.of(),
            List.of(macro("twice", "generate; second = \"C\"; generate();")), List.of(List.of("V{second}", "{label}", "{total}", "{n}", "$SITE$")));

    // Trace: the while loop adds 2 and then 4, so total is 6 and n stops at 3. Both print as 6.0
    // and 3.0 even though n is declared int. Two loop passes make label "xyy", whose strlen is 3.
    // Assigning names[4] grows the list to 5 entries, so the if branch uppercases label to "XYY".
    // second = names[1] = "B" gives the row VB. The macro then sets second to "C" and generates
    // again, giving VC. This shows that both "generate;" and "generate();" emit a row.
    assertEquals(List.of(List.of("VB", "XYY", "6.0", "3.0", "Geneva"), List.of("VC", "XYY", "6.0", "3.0", "Geneva")), rows);
  }

  @Test
  void comparisonsGiveOneOrZero() {
    String script = "int eq = 3 == 3.0; int ne = 3 != 3; int lt = 2 < 10; int gt = 2 > 10; int le = 2 <= 2; int ge = \"b\" >= \"a\";"
            + " int before = \"a\" < \"b\"; int far = \"a\" < \"c\"; int not = !(1 > 2) || FALSE; generate;";

    // Every comparison yields 1 or 0. 3 == 3.0 compares an int with a float by value. Strings
    // compare in order, so "a" < "c" is 1. The last value combines ! and || with FALSE.
    assertEquals(List.of(List.of("C", "1", "0", "1", "0", "1", "1", "1", "1", "1")),
            preview(script, List.of(), List.of("C", "{eq}", "{ne}", "{lt}", "{gt}", "{le}", "{ge}", "{before}", "{far}", "{not}")));
  }

  @Test
  void nestedNamesResolveTheirLocalPartFirst() {
    String script = "int i = 2; string name = $A{i}$; $A{i}$ = \"changed\"; generate;";

    // $A{i}$ with i = 2 first resolves {i}, then reads variable A2, which holds "second". The
    // assignment changes A2 itself, and the template cell $A{i}$ then shows "changed".
    assertEquals(List.of(List.of("N", "second", "changed")),
            preview(script, variables("A1", "first", "A2", "second"), List.of("N", "{name}", "$A{i}$")));
  }

  @Test
  void branchesAndLoopsNotTakenExecuteNothing() {
    String script = "if (FALSE) { generate; } else if (1 == 2) { generate; } else { int x = 1; }\n"
            + "while (0) { generate; }\nfor (; x > 1; x = x + 1) { generate; }\nif (x == 1) { generate; }";

    // x is declared inside the else block but is still read by the for condition and the final if,
    // so a block does not end a declaration. The for loop, with an empty init, stops at once
    // because x > 1 is false. Only the last if generates, giving one row B.
    assertEquals(List.of(List.of("B")), preview(script, List.of(), List.of("B")));
  }

  @Test
  void aTypeErrorNamesItsDeviceInstanceAndPosition() {
    GenerationException error = previewError("int x = 1;\nstring s = \"a\" + x;");

    // Adding a string to an int is a type error. The exception carries this exact message and the
    // row and column of its place in the script.
    assertEquals("The values to be added (+) must both be strings or both be integer or float", error.getMessage());
    assertEquals(2, error.getRow());
    assertEquals(18, error.getColumn());
  }

  @Test
  void aSyntaxErrorNamesItsDeviceInstanceAndPosition() {
    GenerationException error = previewError("generate;\n  int x = ;");

    // A missing initializer fails parsing. The position is reported on the second script line,
    // just as for type errors.
    assertEquals("Script cannot be parsed correctly", error.getMessage());
    assertEquals(2, error.getRow());
    assertEquals(10, error.getColumn());
  }

  @Test
  void aMissingVariableWarnsAndTheInstanceAddsNoRows() {
    UABLogger.getLogger().addHandler(logHandler);

    List<List<String>> rows = preview(Map.of("V2", "generate;"), List.of(), List.of(), List.of(),
            List.of(List.of("V1", "$MISSING$"), List.of("V2", "ok")));

    // V1's $MISSING$ has no variable, so V1 adds no row and one WARNING names index 0 and V1.
    // Unlike script errors, this does not stop the run: V2 still gives its row.
    assertEquals(List.of(List.of("V2", "ok")), rows);
    assertEquals(1, logged.size());
    assertEquals(Level.WARNING, logged.get(0).getLevel());
    assertTrue(logged.get(0).getMessage().contains("instance index: '0', instance name: 'V1'"));
  }

  @Test
  void anInterruptStopsTheRunningGeneration() {
    IPreviewService previewService = context.getBean(IPreviewService.class);
    // The filter is first reached when the script's print logs "started". It calls
    // interruptPreviewGeneration from inside the running generation.
    logHandler.setFilter(record -> {
      previewService.interruptPreviewGeneration();
      return true;
    });
    UABLogger.getLogger().addHandler(logHandler);

    assertThrows(InterruptedByUserException.class, () -> preview(Map.of("V1", "print(\"started\"); generate;"), List.of(), List.of(),
            List.of(), List.of(List.of("V1"), List.of("V2"))));
    // Only that one record is logged, so the interrupt ends the run before anything else reaches
    // the logger.
    assertEquals(1, logged.size());
  }
}
