/*
 * Base for run profiles: derives one Maven profile flag and a pom file name from the run profile's
 * label, lower-cased.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import research.ch.cern.unicos.plugins.multirunner.commons.dto.RunProfile;

public abstract class SelectedProfile {

  private final RunProfile runProfile;

  public SelectedProfile(RunProfile runProfile) {
    this.runProfile = runProfile;
  }

  public RunProfile getRunProfile() {
    return runProfile;
  }

  public List<String> getMavenProfilesList() {
    // Returns a mutable list so subclasses can append arguments; a label of ABC gives [-Pabc].
    return new ArrayList<>(Collections.singletonList("-P" + this.getRunProfile().getLabel().toLowerCase()));
  }

  public String getMavenPomName() {
    // A label of ABC gives pom-abc.xml.
    return "pom-" + this.getRunProfile().getLabel().toLowerCase() + ".xml";
  }
}
