/*
 * Holds the lookup tables shared by a whole generation session. The global and file variable lists
 * and the macro list are indexed by name once in the constructor. Variables and macros are then
 * fetched by key, with macro lookups returning only the script text.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import research.ch.cern.unicos.plugins.olproc.generated.config.Config;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableDTO;

/**
 * The scripts generation configuration class.
 */
public class GenerationConfiguration {

  private final Map<String, VariableDTO> globalVariables;
  private final Map<String, VariableDTO> fileVariables;
  private final Map<String, Config.Macro.Description> macros;

  public GenerationConfiguration(final List<VariableDTO> fileVariables, final List<VariableDTO> globalVariables,
                                 final List<Config.Macro.Description> macros) {
    this.globalVariables = convertToMap(globalVariables);
    this.fileVariables = convertToMap(fileVariables);
    this.macros = convertMacros(macros);
  }

  private Map<String, VariableDTO> convertToMap(List<VariableDTO> variables) {
    // With duplicate variable names the later entry wins. For example, two entries named "X" leave
    // the second one in the map.
    return variables.stream().collect(Collectors.toMap(VariableDTO::getName, variable -> variable, (v1, v2) -> v2));
  }

  private Map<String, Config.Macro.Description> convertMacros(List<Config.Macro.Description> macros) {
    // There is no merge function here, so two macros with the same name make Collectors.toMap
    // throw IllegalStateException while the configuration is built.
    return macros.stream().collect(Collectors.toMap(Config.Macro.Description::getName, macro -> macro));
  }

  // <editor-fold defaultstate="collapsed" desc="Getters">
  public Map<String, VariableDTO> getGlobalVariables() {
    return globalVariables;
  }

  public Map<String, VariableDTO> getFileVariables() {
    return fileVariables;
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Others">

  Optional<String> getMacroContent(String pMacro) {
    // Returns empty for an unknown macro name, and otherwise that macro's script text.
    return Optional.ofNullable(macros.get(pMacro)).map(Config.Macro.Description::getScript);
  }
  // </editor-fold>
}
