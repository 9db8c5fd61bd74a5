/*
 * Fills a pom template for CIET applications using the CIET wizard found in the UAB registry. fill
 * resolves the wizard through the inherited getWizardDetails, looked up by getGroupId and
 * getArtifactId. It then inserts the ciet dependency snippet and gives the wizard, upgrade plugin
 * and semantic verifier placeholders that one version.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator;

import java.io.IOException;
import java.util.Optional;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;
import research.ch.cern.unicos.userreport.UABLogger;

/**
 * Dependencies handler for CIET type of applications.
 */
public class CietDependencies extends ADependencies {

  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  /**
   * {@inheritDoc}
   *
   * This method provides concrete logic for CIET type of applications.
   */
  @Override
  public String fill(final String content, final IUnicosApplication application, final String version) throws IOException {
    Optional<WizardDetails> wizardDetails = getWizardDetails(application, version);

    if (wizardDetails.isPresent()) {
      String latestCompatibleWizardVersion = wizardDetails.get().getVersion();

      String fill = GeneratorUtils.fillSimpleDependencies(content, "ciet/generatorDependencies.xml", wizardDetails.get());
      // This second pass is needed because the snippet is spliced in after the template's own
      // $WIZARD_VERSION$ was replaced, so the snippet's placeholders are still open.
      fill = fill.replace("$WIZARD_VERSION$", latestCompatibleWizardVersion);
      fill = fill.replace("$UPGRADE_PLUGIN_VERSION$", latestCompatibleWizardVersion);
      fill = fill.replace("$SEMANTIC_VERIFIER_VERSION$", latestCompatibleWizardVersion);
      return fill;
    } else {
      UAB_LOGGER.severe("Failed to locate in UAB Repository CIET Wizard " +
                            "matching the selected application/upgrade resources");
      // Also reached when the registry manager cannot be obtained, because the lookup then yields
      // an empty result.
      return "";
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getGroupId() {
    return "cern.uab.components.ciet";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getArtifactId() {
    return "ciet-wizard";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMinimalCompatibleVersion() {
    // isCompatible in ADependencies accepts a resolved version exactly equal to this one, since it
    // passes on compare results of zero or more.
    return "1.7.0";
  }
}
