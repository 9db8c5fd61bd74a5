/*
 * Immutable pair of a variable type and its value as a string, used for evaluated script
 * expressions. Numeric values are converted to text when constructed.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

import research.ch.cern.unicos.plugins.olproc.variable.dto.VariableType;

public class Expression {

  private final VariableType variableType;
  private final String value;

  public Expression(VariableType pType, String pValue) {
    this.value = pValue;
    this.variableType = pType;
  }

  public Expression(VariableType pType, int pValue) {
    // Example: pValue 5 is stored as "5".
    this.value = String.valueOf(pValue);
    this.variableType = pType;
  }

  public Expression(VariableType pType, double pValue) {
    // String.valueOf on a double always keeps a fractional part, so 2 is stored as "2.0".
    this.value = String.valueOf(pValue);
    this.variableType = pType;
  }

  public VariableType getType() {
    return variableType;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "Expression{" +
        "variableType=" + variableType +
        ", value='" + value + '\'' +
        '}';
  }
}
