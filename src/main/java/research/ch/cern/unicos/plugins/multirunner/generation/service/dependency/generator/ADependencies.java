package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator;

import java.io.IOException;
import java.util.Optional;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.commons.util.VersionComparator;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;

/**
 * This class contains the shared logic for the generation of the module's dependencies for
 * different applications. The concrete multirunner's applications will extend this class and
 * provide the logic of the shared variables.
 */
public abstract class ADependencies implements IDependencies {

  /**
   * Class that allows to compare two version numbers for order.
   */
  protected final VersionComparator versionComparator = new VersionComparator();

  /**
   * {@inheritDoc}
   */
  @Override
  public String fill(final String content, final IUnicosApplication application) throws IOException {
    // Uses the application's resource package version as the executor version, so this call
    // matches the three-argument fill given that same version.
    return fill(content, application, application.getResourcePackageVersion());
  }

  /**
   * Retrieve the details of the wizard matching the given application and executor version.
   *
   * @param application the unicos application details
   * @param version the executor version
   * @return the optional wizard details
   */
  @Override
  public Optional<WizardDetails> getWizardDetails(final IUnicosApplication application, final String version) {
    // The artifact id doubles as the wizard name that later fills $WIZARD_NAME$. An empty version
    // lookup gives empty details.
    return getWizardVersion(application, version).map(r -> new WizardDetails(getArtifactId(), r));
  }

  /**
   * <p>
   *   Retrieve the version of the wizard associated to the given executor version.
   * </p>
   *
   * @param application the Unicos application
   * @param version the executor version desired
   * @return the version of the wizard that matches with the given configuration
   */
  @Override
  public Optional<String> getWizardVersion(final IUnicosApplication application, final String version) {
    // Only the version and this handler's group and artifact ids drive the lookup; the application
    // argument is not used here.
    return GeneratorUtils.getWizardVersion(version, getGroupId(), getArtifactId());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isCompatible(final IUnicosApplication application, final String version) {
    // When no wizard is found the result is false, so an unresolved version is never compatible.
    // Otherwise the wizard must be at or above the minimum, e.g. a CIET wizard 1.6.0 against 1.7.0
    // gives false.
    return getWizardDetails(application, version).map(d -> versionComparator.compare(d.getVersion(), getMinimalCompatibleVersion()) >= 0).orElse(false);
  }
}
