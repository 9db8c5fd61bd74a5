package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator;

import java.io.IOException;
import java.util.Optional;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.utilities.IRegistryManager;

/**
 * Fills the CIET generator dependencies into pom content, pinning them all to one wizard version.
 */
public class CietDependecies extends ADependencies {

  private final IRegistryManager registryManager;

  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  public CietDependecies(IRegistryManager registryManager) {
    this.registryManager = registryManager;
  }

  /**
   * This class dependency is added into the user pom file there are variables to replace in the elements added to the pom If no version is
   * compatible -> returns "" to avoid error in MAVEN
   */
  @Override
  public String fill(String content, IUnicosApplication application, String version) throws IOException {
    Optional<String> wizardVersion = getWizardVersion(application, version);
    if (wizardVersion.isPresent()) {
      // we will add the generator dependencies
      String latestCompatibleWizardVersion = wizardVersion.get();
      // Runs before the placeholder replacements, so placeholders inside the inserted dependencies
      // are replaced too.
      content = GeneratorUtils.fillSimpleDependencies(content, "ciet/generatorDependencies.xml",
          new WizardDetails(getArtifactId(), latestCompatibleWizardVersion));

      content = content.replace("$WIZARD_VERSION$", latestCompatibleWizardVersion);

      // The semantic verifier always gets the same version as the wizard.
      content = content.replace("$SEMANTIC_VERIFIER_VERSION$", latestCompatibleWizardVersion);

      return content;
    } else {
      UAB_LOGGER.severe("Failed to locate in UAB Repository CIET Wizard matching the selected application/upgrade resources");
      // The whole input content is dropped here, not just the placeholders.
      return "";
    }

  }

  @Override
  public String getGroupId() {
    return "cern.uab.components.ciet";
  }

  @Override
  public String getArtifactId() {
    return "ciet-wizard";
  }

  @Override
  public String getMinimalCompatibleVersion() {
    return "1.7.0";
  }

  public IRegistryManager getRegistryManager() {
    return registryManager;
  }

}
