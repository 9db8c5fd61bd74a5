package research.ch.cern.unicos.plugins.olproc.generator.services;

/**
 * Interface for the preview generation services.
 */
public interface IPreviewService {

  /**
   * Asks an ongoing preview generation to stop at its next check.
   */
  void interruptPreviewGeneration();
}
