package research.ch.cern.unicos.utilities;

import java.util.List;

import research.ch.cern.unicos.updates.registry.UabComponent;

/**
 * Stand-in for the host program's component registry: the versions of each component, with the
 * resources they are compatible with.
 */
public interface IRegistryManager {

  List<UabComponent> getUabComponents(String groupId, String artifactId);

  /**
   * The highest version whose resources include resourcesVersion (any version when it is null),
   * or null when none does.
   */
  UabComponent getLatestCompatibleUabComponent(String groupId, String artifactId, String resourcesVersion);
}
