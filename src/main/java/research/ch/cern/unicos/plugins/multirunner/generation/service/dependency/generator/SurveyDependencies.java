/*
 * Fills a pom template for Survey applications using the Survey wizard found in the UAB registry.
 * fill resolves the wizard through the inherited getWizardDetails, looked up by getGroupId and
 * getArtifactId. It then inserts the survey dependency snippet and stamps the same resolved
 * version on the wizard, upgrade plugin and semantic verifier placeholders.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator;

import java.io.IOException;
import java.util.Optional;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;
import research.ch.cern.unicos.userreport.UABLogger;

/**
 * Dependencies handler for Survey type of applications.
 */
public class SurveyDependencies extends ADependencies {

  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  /**
   * {@inheritDoc}
   *
   * This method provides concrete logic for Survey type of applications.
   */
  @Override
  public String fill(final String content, final IUnicosApplication application, final String version) throws IOException {
    Optional<WizardDetails> wizardDetails = getWizardDetails(application, version);

    if (wizardDetails.isPresent()) {
      String latestCompatibleWizardVersion = wizardDetails.get().getVersion();

      String fill = GeneratorUtils.fillSimpleDependencies(content, "survey/generatorDependencies.xml", wizardDetails.get());
      // This repeat is required because the snippet's own placeholders arrive after
      // fillSimpleDependencies has already replaced the template's $WIZARD_VERSION$.
      fill = fill.replace("$WIZARD_VERSION$", latestCompatibleWizardVersion);
      fill = fill.replace("$UPGRADE_PLUGIN_VERSION$", latestCompatibleWizardVersion);
      fill = fill.replace("$SEMANTIC_VERIFIER_VERSION$", latestCompatibleWizardVersion);
      return fill;
    } else {
      UAB_LOGGER.severe("Failed to locate in UAB Repository Survey Wizard " +
                            "matching the selected application/upgrade resources");
      // An empty string comes back whenever the registry gives no match or the registry manager
      // cannot be obtained, and only the log records why.
      return "";
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getGroupId() {
    return "cern.uab.components.survey";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getArtifactId() {
    return "survey-wizard";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMinimalCompatibleVersion() {
    // isCompatible requires the resolved wizard version to compare at or above this value, so
    // 1.2.1 itself is accepted.
    return "1.2.1";
  }
}
