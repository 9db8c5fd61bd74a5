/*
 * Name, type and comment are fixed once built. The value is the only field setValue can replace.
 */
package research.ch.cern.unicos.plugins.olproc.variable.dto;

/**
 * A named, typed variable. Its value is always kept as text.
 */
public class VariableDTO {

  private final String name;
  private final VariableType type;
  /**
   * Not final because setValue replaces it on the same object. Every holder of this instance sees
   * the new value.
   */
  private String value;
  private final String comment;

  public VariableDTO(String name, VariableType type, String value, String comment) {
    this.name = name;
    this.type = type;
    this.value = value;
    this.comment = comment;
  }

  public String getName() {
    return name;
  }

  public VariableType getType() {
    return type;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getComment() {
    return comment;
  }
}
