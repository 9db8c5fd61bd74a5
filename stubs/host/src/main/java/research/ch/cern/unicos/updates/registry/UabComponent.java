package research.ch.cern.unicos.updates.registry;

/**
 * Stand-in for the host registry's component entry: one version of a component, with the
 * resources it is compatible with and its subpackages (each null when the registry lists none).
 */
public class UabComponent {

  private final String version;
  private final UabResources uabResources;
  private final SubPackageResources subPackageResources;

  public UabComponent(String version, UabResources uabResources, SubPackageResources subPackageResources) {
    this.version = version;
    this.uabResources = uabResources;
    this.subPackageResources = subPackageResources;
  }

  public String getVersion() {
    return version;
  }

  public UabResources getUabResources() {
    return uabResources;
  }

  public SubPackageResources getSubPackageResources() {
    return subPackageResources;
  }
}
