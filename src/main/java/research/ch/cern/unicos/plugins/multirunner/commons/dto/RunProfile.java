package research.ch.cern.unicos.plugins.multirunner.commons.dto;

/**
 * What a run does. The constant names key the dependency creators; the label, lower-cased, names
 * the Maven profile and the POM file.
 */
public enum RunProfile {
  GENERATE("Generate"),
  EXPERT("Expert"),
  UPGRADE("Upgrade"),
  EXTENDED("Extended"),
  REVERSE("Reverse");

  private final String label;

  RunProfile(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }
}
