package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency;

/**
 * The wizard that generates an application: its artifact name and version.
 */
public class WizardDetails {

  private final String name;
  private final String version;

  public WizardDetails(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public String getName() {
    return name;
  }

  public String getVersion() {
    return version;
  }
}
