package research.ch.cern.unicos.resources;

import java.util.Comparator;

import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Stand-in for the host program's resource order: by version, compared part by part as numbers,
 * so 1.10.0 comes after 1.9.0.
 */
public class UabResourceComparator implements Comparator<UabResource> {

  @Override
  public int compare(UabResource first, UabResource second) {
    return compareVersions(first.getVersion(), second.getVersion());
  }

  public static int compareVersions(String first, String second) {
    String[] firstParts = first.split("\\.");
    String[] secondParts = second.split("\\.");
    for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
      int result = Integer.compare(i < firstParts.length ? Integer.parseInt(firstParts[i]) : 0,
              i < secondParts.length ? Integer.parseInt(secondParts[i]) : 0);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }
}
