/*
 * Runs generation for one session, either by parsing and executing an instance script or by plain
 * variable substitution. executeScript obtains a parser from ScriptExecutionService, binds it to
 * this service and the session, and runs it. generate appends one substituted row to the session.
 * The package-level methods are called back during script execution to look up, type, read and
 * assign variables by scope. Global and file names are first passed through NestedVariableService,
 * so a name can contain nested references. Reading a variable also resolves nested references in
 * its value, and that resolved copy replaces the stored one for the caller.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import org.antlr.runtime.RecognitionException;

import research.ch.cern.unicos.plugins.olproc.generator.exception.MissingVariableException;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableDTO;
import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableType;

/**
 * The scripts generation service.
 */
@Named
public class GenerationService {

  private final NestedVariableService nestedVariableService;
  private final ScriptExecutionService scriptExecutionService;

  // <editor-fold defaultstate="collapsed" desc="Constructor, Getters & Setters">

  @Inject
  GenerationService(NestedVariableService nestedVariableService, ScriptExecutionService scriptExecutionService) {
    this.nestedVariableService = nestedVariableService;
    this.scriptExecutionService = scriptExecutionService;
  }
  // </editor-fold>

  public void executeScript(final GenerationSessionConfiguration sessionConfiguration, final String pScript) throws RecognitionException {
    // A new parser is created for every script, so parsers carry no state between instances.
    final AbstractParser parser = getParser(pScript);
    // Must come before execution, because the parser's grammar actions rely on the helper created
    // by setConfiguration.
    parser.setConfiguration(this, sessionConfiguration);
    scriptExecutionService.executeScript(parser);
  }

  public void generate(GenerationSessionConfiguration sessionConfiguration) {
    // replaceVariables works on the session's current original data, so setOriginalData must be
    // called first.
    sessionConfiguration.addToGeneratedData(nestedVariableService.replaceVariables(sessionConfiguration));
  }

  private AbstractParser getParser(String pScript) {
    return scriptExecutionService.getParser(pScript);
  }

  Optional<VariableDTO> getGlobalVariable(String variableName, GenerationSessionConfiguration sessionConfiguration) {
    return getResolvedVariable(variableName, sessionConfiguration.getGlobalVariables(), sessionConfiguration);
  }

  Optional<VariableDTO> getFileVariable(String variableName, GenerationSessionConfiguration sessionConfiguration) {
    return getResolvedVariable(variableName, sessionConfiguration.getFileVariables(), sessionConfiguration);
  }

  Optional<VariableDTO> getLocalVariable(final String variableName, final GenerationSessionConfiguration configuration) {
    return configuration.getVariableLocal(variableName);
  }

  private Optional<VariableDTO> getResolvedVariable(final String variableName, final Map<String, VariableDTO> variables, final GenerationSessionConfiguration sessionConfiguration) {
    // Only global and file names are resolved this way. Local variables are looked up by their
    // literal name.
    final String realName = nestedVariableService.resolveNestedVariableName(variableName, sessionConfiguration);
    return Optional.ofNullable(variables.get(realName));
  }

  void setVariableData(final String pName, final String value, final VariableScope variableScope, GenerationSessionConfiguration configuration) {
    // Changes the stored VariableDTO in place, so the new value is seen by later lookups in the
    // session. It does nothing when the variable is not found.
    getBaseVariable(pName, variableScope, configuration).ifPresent(oldVariable -> oldVariable.setValue(value));
  }

  Optional<VariableType> getVariableType(final String variableName, final VariableScope variableScope,
                                         final GenerationSessionConfiguration configuration) {
    return getBaseVariable(variableName, variableScope, configuration).map(VariableDTO::getType);
  }

  VariableDTO getResolvedVariable(final String variableName, final VariableScope variableScope,
                                  final GenerationSessionConfiguration configuration) {
    // Returns a new VariableDTO with its value resolved, leaving the stored one unchanged. A
    // missing variable throws MissingVariableException, which PreviewGenerator reports as a
    // warning.
    return getBaseVariable(variableName, variableScope, configuration).map(baseVariable -> resolveVariable(baseVariable, configuration))
        .orElseThrow(() -> new MissingVariableException("The " + variableScope.toString() + " variable '" + variableName + "' does not exist"));
  }

  Optional<VariableDTO> getBaseVariable(final String variableName, final VariableScope variableScope,
                                        final GenerationSessionConfiguration configuration) {
    if (variableScope.equals(VariableScope.LOCAL)) {
      return getLocalVariable(variableName, configuration);
    } else if (variableScope.equals(VariableScope.FILE)) {
      return getFileVariable(variableName, configuration);
    } else { //In case declaration missed the scope
      return getGlobalVariable(variableName, configuration);
    }
  }

  private VariableDTO resolveVariable(final VariableDTO variable, final GenerationSessionConfiguration configuration) {
    // Nested references in the value are expanded using the current session.
    final String resolvedValue = nestedVariableService.calculateEffectiveValue(variable.getValue(), configuration);

    VariableType type = variable.getType();

    //Nested variables always have the type UNKNOWN. For now we do not know the type during the
    //arguments validation
    if (!resolvedValue.equals(variable.getValue())) {
      type = VariableType.UNKNOWN;
    }

    return new VariableDTO(variable.getName(), type, resolvedValue, variable.getComment());
  }


}
