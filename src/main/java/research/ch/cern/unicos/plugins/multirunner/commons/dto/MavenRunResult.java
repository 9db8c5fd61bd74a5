package research.ch.cern.unicos.plugins.multirunner.commons.dto;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.GenerationStatus;

/**
 * What one Maven run gave: its status, the duration Maven printed ("" when none) and the number of
 * errors found.
 */
public class MavenRunResult {

  private final GenerationStatus generationStatus;
  private final String duration;
  private final Integer errorsCount;

  /**
   * A run that could not complete.
   */
  public MavenRunResult() {
    this(GenerationStatus.FAILURE);
  }

  public MavenRunResult(GenerationStatus generationStatus) {
    this(generationStatus, "", 0);
  }

  public MavenRunResult(GenerationStatus generationStatus, String duration, Integer errorsCount) {
    this.generationStatus = generationStatus;
    this.duration = duration;
    this.errorsCount = errorsCount;
  }

  public GenerationStatus getGenerationStatus() {
    return generationStatus;
  }

  public String getDuration() {
    return duration;
  }

  public Integer getErrorsCount() {
    return errorsCount;
  }
}
