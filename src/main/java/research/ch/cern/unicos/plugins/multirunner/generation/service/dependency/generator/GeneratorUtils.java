package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.utilities.IRegistryManager;
import research.ch.cern.unicos.utilities.PathMatchingResourceLoader;
import research.ch.cern.unicos.utilities.UabRegistryManager;

/**
 * Useful methods for multirunners generators.
 */
public class GeneratorUtils {

  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  /**
   * Fill the details into the dependency files.
   *
   * @param content the content of the pom file
   * @param filename the name of the dependencies file
   * @param wizardDetails the current wizard info
   *
   * @return the updated pom content
   *
   * @throws IOException if the dependencies file could not be loaded
   */
  public static String fillSimpleDependencies(final String content, final String filename, final WizardDetails wizardDetails) throws IOException {
    String dependencies = readDependencies(filename);

    // Order matters: the template's placeholders are replaced before $DEPENDENCIES$ is inserted,
    // so placeholders inside the dependencies file are left for the caller to fill.
    String fill = content.replace("$WIZARD_NAME$", wizardDetails.getName());
    fill = fill.replace("$WIZARD_VERSION$", wizardDetails.getVersion());
    return fill.replace("$DEPENDENCIES$", dependencies);
  }

  /**
   * Get the raw content of the dependencies file.
   *
   * @param filename the name of the dependencies file
   *
   * @return the raw content of the file
   *
   * @throws IOException if the dependencies file could not be loaded
   */
  private static String readDependencies(final String filename) throws IOException {
    // The classpath*: prefix asks the loader to search every classpath root for the file. Load
    // failures surface as IOException to the caller.
    try (InputStream dependenciesStream = PathMatchingResourceLoader.loadResource("classpath*:" + filename).getInputStream()) {
      return IOUtils.toString(dependenciesStream);
    }
  }

  /**
   * <p>
   *   Retrieve the UnICos component version for the provided unicos version and artifactid.
   * </p>
   *
   * <p>
   *   Access to the UAB Registry is synchronized on the registry manager instance.
   * </p>
   *
   * @param version the Unicos version
   * @param groupId the Unicos group id
   * @param artifactId the Unicos artifact id
   * @return the unicos component version requested
   */
  public static Optional<String> getWizardVersion(String version, String groupId, String artifactId) {
    IRegistryManager registryManager = getRegistryManager();
    if (registryManager == null) {
      return Optional.empty();
    }

    // Serialises registry lookups from threads that share the one registry manager instance.
    synchronized (registryManager) {
      // A null component from the registry becomes an empty Optional rather than a failure.
      return Optional.ofNullable(registryManager.getLatestCompatibleUabComponent(groupId, artifactId, version))
          .map(UabComponent::getVersion);
    }
  }

  /**
   * <p>
   *   Retrieve the details of the service using the dependencies file content.
   * </p>
   *
   * @param resourceFilePath the location of the dependencies file
   *
   * @return the details retrieved based on the dependencies file given
   */
  public static Optional<WizardDetails> getWizardDetailsFromResources(final String resourceFilePath) {
    IRegistryManager registryManager = getRegistryManager();
    if (registryManager == null) {
      return Optional.empty();
    }

    // This monitor nests with the one taken again in getWizardVersion, which Java allows because
    // monitors are reentrant.
    synchronized (registryManager){
      try (InputStream dependenciesStream = PathMatchingResourceLoader.loadResource("classpath*:" + resourceFilePath).getInputStream()) {
        // If a tag is missing, its id stays at this initial value and the lookup still runs with
        // it.
        String groupId = "";
        String artifactId = "";
        String pomPart = IOUtils.toString(dependenciesStream);
        // Only the first match counts, whichever groupId element that is in the file. (.*) does
        // not cross line breaks, so the tag and its value must be on one line.
        Matcher matcher = Pattern.compile("<groupId>(.*)</groupId>").matcher(pomPart);
        if (matcher.find()) {
          groupId = matcher.group(1);
        }
        matcher = Pattern.compile("<artifactId>(.*)</artifactId>").matcher(pomPart);
        if (matcher.find()) {
          artifactId = matcher.group(1);
        }

        // A copy is needed because the lambda may only capture an effectively final variable, and
        // artifactId is reassigned above.
        String finalArtifactId = artifactId;
        return getWizardVersion(null, groupId, artifactId).map(r -> new WizardDetails(finalArtifactId, r));
      } catch (IOException e) {
        // A read failure is logged as a warning and ends in an empty result rather than an
        // exception.
        UAB_LOGGER.log(Level.WARNING, "An error occurred when trying to retrieve wizard details: ", e.getMessage());
      }

      return Optional.empty();
    }
  }

  /**
   * Retrieves UAB registry manager, if any.
   * @return the instance for the UAB Registry manager.
   */
  private static IRegistryManager getRegistryManager() {
    try {
      // If the manager cannot be obtained, the failure is logged and null is returned; the callers
      // then give an empty result.
      return UabRegistryManager.getInstance();
    } catch (UabRegistryManager.CouldNotGetRegistryManagerException e) {
      UAB_LOGGER.severe("Failed to access UAB registry: " + e.getMessage());
    }

    return null;
  }
}
