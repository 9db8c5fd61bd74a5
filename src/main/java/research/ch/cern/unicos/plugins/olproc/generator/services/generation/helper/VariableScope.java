package research.ch.cern.unicos.plugins.olproc.generator.services.generation.helper;

/**
 * Scope of a variable in a generation script.
 */

public enum VariableScope {
  /**
   * Declaration order fixes ordinal() and compareTo(); reordering changes both.
   */
  GLOBAL,
  FILE,
  LOCAL;
}
