package research.ch.cern.unicos.resources;

/**
 * Stand-in for the host program's package coordinates, parsed from "groupId:artifactId:version".
 */
public class Package {

  private final String groupId;
  private final String artifactId;
  private final String version;

  private Package(String groupId, String artifactId, String version) {
    this.groupId = groupId;
    this.artifactId = artifactId;
    this.version = version;
  }

  public static Package parse(String coordinates) throws PackageParsingException {
    String[] parts = coordinates.split(":", -1);
    if (parts.length != 3 || parts[0].isEmpty() || parts[1].isEmpty() || parts[2].isEmpty()) {
      throw new PackageParsingException("Not a groupId:artifactId:version coordinate: " + coordinates);
    }
    return new Package(parts[0], parts[1], parts[2]);
  }

  public String getGroupId() {
    return groupId;
  }

  public String getArtifactId() {
    return artifactId;
  }

  public String getVersion() {
    return version;
  }

  /**
   * The coordinates cannot be parsed.
   */
  public static class PackageParsingException extends Exception {
    public PackageParsingException(String message) {
      super(message);
    }
  }
}
