package research.ch.cern.unicos.updates.registry;

import java.util.List;

/**
 * Stand-in for the host registry's list of subpackages of a component.
 */
public class SubPackageResources extends UabResources {

  public SubPackageResources(List<UabResource> uabResource) {
    super(uabResource);
  }
}
