package research.ch.cern.unicos.plugins.multirunner.commons.util;

import java.util.Comparator;

/**
 * Orders dotted version numbers part by part as numbers, so 1.10.0 comes after 1.9.0 and a missing
 * part counts as 0.
 */
public class VersionComparator implements Comparator<String> {

  @Override
  public int compare(String first, String second) {
    String[] firstParts = first.split("\\.");
    String[] secondParts = second.split("\\.");
    for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
      int result = Integer.compare(getPart(firstParts, i), getPart(secondParts, i));
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  private int getPart(String[] parts, int index) {
    return index < parts.length ? Integer.parseInt(parts[index]) : 0;
  }
}
