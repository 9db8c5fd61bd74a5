/*
 * Carries the inputs for one preview generation: per-device script tables, global and file
 * variables, and macro descriptions. PreviewGenerator turns the variable lists and macros into a
 * session configuration and uses the script table to pick the script for each instance. The fields
 * are stored as given and returned by the getters without copying.
 */
package research.ch.cern.unicos.plugins.olproc.generator.dto;

import java.util.List;
import java.util.Map;

import research.ch.cern.unicos.plugins.olproc.generated.config.Config;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableDTO;

/**
 * Encapsulates data to be used for the preview data generation.
 */
public class PreviewGenerationDTO {

  /**
   * Outer key is the device name and inner key is an instance alias. PreviewGenerator looks up the
   * device map first and then the instance's alias to get that instance's script.
   */
  private final Map<String, Map<String, String>> scripts;
  private final List<VariableDTO> globalVariables;
  private final List<VariableDTO> fileVariables;
  private final List<Config.Macro.Description> macros;

  public PreviewGenerationDTO(Map<String, Map<String, String>> scripts,
                              List<VariableDTO> globalVariables,
                              List<VariableDTO> fileVariables,
                              List<Config.Macro.Description> macros) {
    this.scripts = scripts;
    this.globalVariables = globalVariables;
    this.fileVariables = fileVariables;
    this.macros = macros;
  }

  public Map<String, Map<String, String>> getScripts() {
    return scripts;
  }

  public List<VariableDTO> getGlobalVariables() {
    return globalVariables;
  }

  public List<Config.Macro.Description> getMacros() {
    return macros;
  }

  public List<VariableDTO> getFileVariables() {
    return fileVariables;
  }
}
