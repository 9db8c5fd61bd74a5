package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator;

import java.io.IOException;
import java.util.Optional;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;

/**
 * Interface to declare the specific methods.
 */
public interface IDependencies {

  /**
   * Fill the dependencies content based on the version of the application.
   *
   * @param content the content of the dependency resource file.
   * @param application the application for which the dependencies are requested.
   *
   * @return the filled content
   *
   * @throws IOException if the dependencies file could not be loaded
   */
  String fill(final String content, final IUnicosApplication application) throws IOException;

  /**
   * Fill the dependencies content based on the provided version.
   *
   * @param content the content of the dependency resource file
   * @param application the application for which the dependencies are requested
   * @param version the version to be included into the dependencies
   *
   * @return the filled content
   *
   * @throws IOException if the dependencies file could not be loaded
   */
  String fill(final String content, final IUnicosApplication application, final String version) throws IOException;

  /**
   * Search the official service details based on the version of the application and the version that should be
   * included as dependency.
   *
   * <p>
   *   In certain cases, the service version may not be officially appearing in the repository. Due to that, searches
   *   should return an empty object.
   * </p>
   *
   * @param application the application for which the dependencies are requested
   * @param version the version to be included into the dependencies
   *
   * @return the wizard details object
   */
  Optional<WizardDetails> getWizardDetails(final IUnicosApplication application, final String version);

  /**
   * Search the official service version based on the details of the application and the version selected.
   *
   * <p>
   *   In certain cases, the service version may not be officially appearing in the repository. Due to that, searches
   *   should return an empty object.
   * </p>
   *
   * @param application the application for which the dependencies are requested
   * @param version the version to be included into the dependencies
   *
   * @return the wizard version
   */
  Optional<String> getWizardVersion(final IUnicosApplication application, final String version);

  /**
   * After selecting a version, it may happen that certain versions of the resources are not compatible.
   *
   * @param application the unicos application details
   * @param version the version selected by the dialog
   *
   * @return true if the version combination is allowed, false otherwise
   */
  boolean isCompatible(final IUnicosApplication application, final String version);

  /**
   * @return the group id of the service handled
   */
  String getGroupId();

  /**
   * @return the artifact id of the service handled
   */
  String getArtifactId();

  /**
   * After checking out versions of the resources, it may be relevant to ensure that later development steps will not be
   * included into the generation of the application.
   *
   * @return the minimal version that could be used for this application while using this guide.
   */
  String getMinimalCompatibleVersion();
}
