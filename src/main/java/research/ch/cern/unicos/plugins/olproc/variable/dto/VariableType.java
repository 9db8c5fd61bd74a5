package research.ch.cern.unicos.plugins.olproc.variable.dto;

/**
 * Type of a variable or of a script value. UNKNOWN is the type of variables read from files,
 * whose type is not declared.
 */
public enum VariableType {
  INTEGER,
  FLOAT,
  STRING,
  CHAR,
  LIST,
  UNKNOWN
}
