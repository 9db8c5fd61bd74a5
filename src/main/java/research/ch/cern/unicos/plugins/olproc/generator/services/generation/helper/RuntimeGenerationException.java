/*
 * Wraps a checked GenerationException in an unchecked exception so that it can cross code that
 * does not declare it, and getGenerationException returns it.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

public class RuntimeGenerationException extends RuntimeException {
	private final GenerationException generationException;

	public RuntimeGenerationException(GenerationException generationException) {
		this.generationException = generationException;
	}

	public GenerationException getGenerationException() {
		return generationException;
	}
}
