/*
 * Holds settings for an expert run: the run profile is fixed to EXPERT, and a template path and an
 * overwrite flag are stored unchanged for callers to read.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain.profile;

import research.ch.cern.unicos.plugins.multirunner.commons.dto.RunProfile;

public class ExpertProfile extends SelectedProfile {

  private final String templatePath;
  private final boolean overwriteTemplates;

  public ExpertProfile(String templatePath, boolean overwriteTemplates) {
    super(RunProfile.EXPERT);
    this.templatePath = templatePath;
    this.overwriteTemplates = overwriteTemplates;
  }

  public String getTemplatePath() {
    return templatePath;
  }

  public boolean isOverwriteTemplates() {
    return overwriteTemplates;
  }
}
