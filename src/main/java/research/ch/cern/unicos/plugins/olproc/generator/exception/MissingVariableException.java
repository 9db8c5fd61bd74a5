/*
 * Unchecked exception for a variable lookup that finds no variable.
 */
package research.ch.cern.unicos.plugins.olproc.generator.exception;

public class MissingVariableException extends RuntimeException {

  public MissingVariableException(String message) {
    super(message);
  }
}
