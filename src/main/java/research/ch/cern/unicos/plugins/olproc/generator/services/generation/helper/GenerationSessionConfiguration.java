/*
 * Mutable state for one generation run, wrapping the shared GenerationConfiguration. It adds the
 * current instance's template row, its local variables and the rows generated for it.
 * PreviewGenerator resets all three per instance before GenerationService and the parser read and
 * fill them. Global and file variables and macros come from the wrapped configuration, and the
 * same maps are shared for the whole run.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableDTO;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableType;

/**
 * Class which contains all the configuration parameters to be used for a full generation execution.
 */
public class GenerationSessionConfiguration {

  private final GenerationConfiguration generationConfiguration;

  /**
   * Output rows for the current instance. Several rows may be added per instance.
   */
  private final List<List<String>> generatedDataList = new ArrayList<>();
  /**
   * Local variables of the current instance, keyed by name.
   */
  private final Map<String, VariableDTO> variableLocalList = new HashMap<>();
  /**
   * Template row of the current instance, replaced by setOriginalData for each instance.
   */
  private List<String> originalDataList = new ArrayList<>();

  public GenerationSessionConfiguration(final GenerationConfiguration generationConfiguration) {
    this.generationConfiguration = generationConfiguration;
  }

  // <editor-fold defaultstate="collapsed" desc="Variables Local">

  void addVariableLocal(final String pName, final VariableType pType, final String pData) {
    // Adding a name that already exists replaces the earlier local variable, with an empty
    // comment.
    variableLocalList.put(pName, new VariableDTO(pName, pType, pData, ""));
  }

  public void clearVariableLocal() {
    variableLocalList.clear();
  }
  // </editor-fold>

  public Optional<String> getMacro(final String macroName) {
    return generationConfiguration.getMacroContent(macroName);
  }

  // <editor-fold defaultstate="collapsed" desc="Getters">
  Optional<VariableDTO> getVariableLocal(String variableName) {
    return Optional.ofNullable(variableLocalList.get(variableName));
  }

  void addToGeneratedData(final List<String> data) {
    // Adds the given list as one row without copying it.
    generatedDataList.add(data);
  }

  public List<List<String>> getGeneratedData() {
    // Returns the live list, and clearGeneratedData also empties any reference a caller holds to
    // it.
    return generatedDataList;
  }

  public void clearGeneratedData() {
    generatedDataList.clear();
  }

  Map<String, VariableDTO> getLocalVariables() {
    // Returns the live map, so changes through it affect later local lookups.
    return variableLocalList;
  }

  public Map<String, VariableDTO> getGlobalVariables() {
    return generationConfiguration.getGlobalVariables();
  }

  public Map<String, VariableDTO> getFileVariables() {
    return generationConfiguration.getFileVariables();
  }

  List<String> getOriginalData() {
    return originalDataList;
  }

  public void setOriginalData(final List<String> pDataList) {
    // Stores the caller's list itself rather than a copy.
    originalDataList = pDataList;
  }
  // </editor-fold>
}
