/*
 * Unchecked wrapper for a checked parser failure, keeping it as the cause.
 */
package research.ch.cern.unicos.plugins.olproc.generator.exception;

public class UnknownErrorException extends RuntimeException {
    public UnknownErrorException(Exception ex) {
        super(ex);
    }
}
