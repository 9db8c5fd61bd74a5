package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;
import research.ch.cern.unicos.userreport.UABLogger;

/**
 * Class providing the dependencies handler for CPC multirunner applications.
 */
public class CpcDependencies extends ADependencies {

  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  /**
   * {@inheritDoc}
   *
   * This method provides concrete logic for CPC type of applications.
   */
  @Override
  public String fill(final String rawData, final IUnicosApplication application, final String version) throws IOException {
    Optional<WizardDetails> wizardDetails = getWizardDetails(application, version);

    if (wizardDetails.isPresent()) {
      String latestCompatibleWizardVersion = wizardDetails.get().getVersion();

      // The resource folder follows the lowercased application type, e.g. type "CPC" reads
      // "cpc/generatorDependencies.xml", so every type needs its own file on the classpath.
      String resultingData = GeneratorUtils.fillSimpleDependencies(rawData, application.getApplicationType().toLowerCase() + "/generatorDependencies.xml", wizardDetails.get());

      // Both versions come from the wizard version. Only the special cases change it, e.g. 1.6.1
      // becomes 1.6.0.
      String latestUpgradePluginVersion = fixCpcVersion(latestCompatibleWizardVersion);
      String latestSemanticVerifierVersion = fixCpcVersion(latestCompatibleWizardVersion);

      // Runs after the dependencies file is inserted, so placeholders that came from that file are
      // filled here as well.
      resultingData = resultingData.replace("$WIZARD_VERSION$", latestCompatibleWizardVersion);
      resultingData = resultingData.replace("$UPGRADE_PLUGIN_ID$", getUpgradePluginId(latestCompatibleWizardVersion));
      resultingData = resultingData.replace("$UPGRADE_PLUGIN_VERSION$", latestUpgradePluginVersion);
      resultingData = resultingData.replace("$SEMANTIC_VERIFIER_VERSION$", latestSemanticVerifierVersion);
      return resultingData;
    } else {
      UAB_LOGGER.severe("Failed to locate in UAB Repository CPC Wizard " +
                            "matching the selected application/upgrade resources");
      // No matching wizard gives an empty string instead of an exception; the log holds the
      // reason.
      return "";
    }
  }

  /**
   * <p>
   *   Retrieve the id of the upgrade plugin depending on the UnICos versions.
   * </p>
   *
   * <p>
   *   As there were different names for this plugin that were used throughout the UnICos lifecycle, it is needed to
   *   use the name depending on the UnICos version itself.
   * </p>
   *
   * @param version the version of the Wizard selected
   * @return the id of the upgrade plugin depending on the version selected
   */
  private String getUpgradePluginId(final String version) {
    // The bound is inclusive: wizard 1.10.0 and earlier get the old id, while 1.11.0 gets
    // CpcUpgradeConfig.
    if(versionComparator.compare(version, "1.10.0") <= 0){
      return "research.ch.cern.unicos.plugins.upgradeconfig.UpgradeConfig";
    }

    return "research.ch.cern.unicos.plugins.upgradeconfig.CpcUpgradeConfig";
  }

  /**
   * It may happen that a wizard version is not present in the manager, however, for the specific cases where a lost
   * version exist, it is possible to apply the version from which the component were originated.
   *
   * @param latestWizardVersion the version of the wizard which is being handled.
   *
   * @return the result of the version that should be used.
   */
  private String fixCpcVersion(final String latestWizardVersion) {
    // Only these three versions are remapped, each to the .0 release of its minor line. The map is
    // rebuilt on every call.
    @SuppressWarnings("squid:S3878") Map<String, String> specialCases = Stream.of(
        new AbstractMap.SimpleEntry<>("1.5.1", "1.5.0"),
        new AbstractMap.SimpleEntry<>("1.6.1", "1.6.0"),
        new AbstractMap.SimpleEntry<>("1.7.1", "1.7.0"))
                                                                              .collect(Collectors.toMap(AbstractMap.SimpleEntry::getKey, AbstractMap.SimpleEntry::getValue));
    // Any other version passes through unchanged, e.g. "1.8.0" stays "1.8.0".
    return specialCases.getOrDefault(latestWizardVersion, latestWizardVersion);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getGroupId() {
    return "cern.uab.components.cpc";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getArtifactId() {
    return "cpc-wizard";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMinimalCompatibleVersion() {
    return "1.5.0";
  }
}
