/*
 * Unchecked exception that ends a preview generation after a stop request.
 */
package research.ch.cern.unicos.plugins.olproc.generator.exception;

public class InterruptedByUserException extends RuntimeException {

  public InterruptedByUserException(String message) {
    super(message);
  }
}
