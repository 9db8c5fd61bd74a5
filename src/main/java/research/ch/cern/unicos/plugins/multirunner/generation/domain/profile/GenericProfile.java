/*
 * Concrete profile for any run profile, using the base class's Maven flag and pom naming.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain.profile;

import research.ch.cern.unicos.plugins.multirunner.commons.dto.RunProfile;

public class GenericProfile extends SelectedProfile {

  public GenericProfile(RunProfile runProfile) {
    super(runProfile);
  }
}
