/*
 * Builds Maven profile flags from a list of profile names supplied by the caller, instead of from
 * the run profile's label.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain.profile;

import java.util.List;
import java.util.stream.Collectors;

import research.ch.cern.unicos.plugins.multirunner.commons.dto.RunProfile;

public class GenerationProfile extends SelectedProfile {

  private final List<String> profilesToRunList;

  public GenerationProfile(List<String> profilesToRunList) {
    // With no run profile given, GENERATE is used.
    this(profilesToRunList, RunProfile.GENERATE);
  }

  public GenerationProfile(List<String> profilesToRunList, RunProfile profile) {
    super(profile);
    this.profilesToRunList = profilesToRunList;
  }

  @Override
  public List<String> getMavenProfilesList() {
    // Each name gets a -P prefix, so [a, b] gives [-Pa, -Pb]; an empty list gives no flags.
    return profilesToRunList.stream().map(profile -> "-P" + profile).collect(Collectors.toList());
  }
}
