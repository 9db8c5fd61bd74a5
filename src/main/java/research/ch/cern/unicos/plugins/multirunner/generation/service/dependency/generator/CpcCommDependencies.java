/*
 * Fills a pom template for CPC-COMM applications using the CPC-COMM wizard found in the UAB
 * registry. fill resolves the wizard through the inherited getWizardDetails, looked up by
 * getGroupId and getArtifactId. It then inserts the cpc_comm dependency snippet and stamps the
 * same resolved version on the wizard, upgrade plugin and semantic verifier placeholders.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator;

import java.io.IOException;
import java.util.Optional;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;
import research.ch.cern.unicos.userreport.UABLogger;

/**
 * Dependencies handler for CPC-COMM type of applications.
 */
public class CpcCommDependencies extends ADependencies {

  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  /**
   * {@inheritDoc}
   *
   * This method provides concrete logic for CPC-COMM type of applications.
   */
  @Override
  public String fill(final String content, final IUnicosApplication application, final String version) throws IOException {
    Optional<WizardDetails> wizardDetails = getWizardDetails(application, version);

    if (wizardDetails.isPresent()) {
      String latestCompatibleWizardVersion = wizardDetails.get().getVersion();

      String fill = GeneratorUtils.fillSimpleDependencies(content, "cpc_comm/generatorDependencies.xml", wizardDetails.get());
      // fillSimpleDependencies replaces $WIZARD_VERSION$ before it inserts the snippet, so any
      // copies inside the inserted snippet are only filled here.
      fill = fill.replace("$WIZARD_VERSION$", latestCompatibleWizardVersion);
      fill = fill.replace("$UPGRADE_PLUGIN_VERSION$", latestCompatibleWizardVersion);
      fill = fill.replace("$SEMANTIC_VERIFIER_VERSION$", latestCompatibleWizardVersion);
      return fill;
    } else {
      UAB_LOGGER.severe("Failed to locate in UAB Repository CPC-COMM Wizard " +
                            "matching the selected application/upgrade resources");
      // Callers get an empty string, not an exception, when no wizard matches or the registry
      // manager is unavailable, and the failure is only logged.
      return "";
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getGroupId() {
    return "cern.uab.components.cpc-comm";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getArtifactId() {
    return "cpc-comm-wizard";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMinimalCompatibleVersion() {
    // This is the floor that isCompatible compares the resolved wizard version against, so a
    // resolved 1.3.0 itself counts as compatible.
    return "1.3.0";
  }
}
