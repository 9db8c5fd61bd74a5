package research.ch.cern.unicos.updates.registry;

import java.util.List;

/**
 * Stand-in for the host registry's list of resources compatible with a component.
 */
public class UabResources {

  private final List<UabResource> uabResource;

  public UabResources(List<UabResource> uabResource) {
    this.uabResource = uabResource;
  }

  public List<UabResource> getUabResource() {
    return uabResource;
  }
}
