package research.ch.cern.unicos.plugins.multirunner.commons.domain;

/**
 * State of one application's run: NONE before it starts, RUNNING while Maven works, then its
 * final result.
 */
public enum GenerationStatus {
  NONE,
  RUNNING,
  SUCCESS,
  FAILURE
}
