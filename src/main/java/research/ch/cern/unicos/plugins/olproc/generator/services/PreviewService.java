/*
 * Spring builds this service with the injected PreviewGenerator. All its behaviour is in
 * AbstractPreviewService.
 */
package research.ch.cern.unicos.plugins.olproc.generator.services;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The preview service of olproc.
 */
@Named
public class PreviewService extends AbstractPreviewService {

  @Inject
  PreviewService(PreviewGenerator previewGenerator) {
    super(previewGenerator);
  }
}
