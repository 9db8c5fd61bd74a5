/*
 * Fills a pom content template with Survey wizard generator dependencies for one application. The
 * wizard version comes from getWizardVersion in ADependencies. When a version is found, the
 * dependency snippet from survey/generatorDependencies.xml is merged into the content. Both
 * version placeholders are then replaced with that version. When no version is found, the content
 * is dropped.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator;

import java.io.IOException;
import java.util.Optional;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.utilities.IRegistryManager;

public class SurveyDependecies extends ADependencies {

  /**
   * Held only to be returned by getRegistryManager.
   */
  private final IRegistryManager registryManager;

  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  public SurveyDependecies(IRegistryManager registryManager) {
    this.registryManager = registryManager;
  }

  /**
   * This class dependency is added into the user pom file there are variables to replace in the elements added to the pom If no version is
   * compatible -> returns "" to avoid error in MAVEN
   */
  @Override
  public String fill(String content, IUnicosApplication application, String version) throws IOException {
    // An empty Optional means no compatible Survey wizard version was resolved, which sends
    // control to the else branch.
    Optional<String> wizardVersion = getWizardVersion(application, version);
    if (wizardVersion.isPresent()) {
      // we will add the generator dependencies
      String latestCompatibleWizardVersion = wizardVersion.get();
      // The snippet is filled with this class's artifact id and the resolved version before the
      // placeholders below are replaced.
      content = GeneratorUtils.fillSimpleDependencies(content, "survey/generatorDependencies.xml",
          new WizardDetails(getArtifactId(), latestCompatibleWizardVersion));

      content = content.replace("$WIZARD_VERSION$", latestCompatibleWizardVersion);

      // The semantic verifier gets the same version string as the wizard, not a separately
      // resolved one.
      content = content.replace("$SEMANTIC_VERIFIER_VERSION$", latestCompatibleWizardVersion);

      return content;
    } else {
      UAB_LOGGER.severe("Failed to locate in UAB Repository Survey Wizard matching the selected application/upgrade resources");
      // The whole content is replaced by an empty string, not returned unchanged, so no partial
      // dependency block reaches the pom.
      return "";
    }

  }

  @Override
  public String getGroupId() {
    // Maven group id for the Survey component, paired with the artifact id below.
    return "cern.uab.components.survey";
  }

  @Override
  public String getArtifactId() {
    return "survey-wizard";
  }

  @Override
  public String getMinimalCompatibleVersion() {
    // Lowest Survey wizard version this class declares as compatible.
    return "1.2.1";
  }

  public IRegistryManager getRegistryManager() {
    return registryManager;
  }

}
