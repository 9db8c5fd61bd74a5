/*
 * Base class for preview services that hold one PreviewGenerator. Interrupting sets the
 * generator's stop flag, which ends the current run before its next instance.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services;

/**
 * Abstract class for all the preview generation services.
 */
public abstract class AbstractPreviewService implements IPreviewService {

  protected final PreviewGenerator previewGenerator;

  protected AbstractPreviewService(PreviewGenerator previewGenerator) {
    this.previewGenerator = previewGenerator;
  }

  @Override
  public void interruptPreviewGeneration() {
    previewGenerator.stop();
  }

}
