/*
 * Upgrade run settings: the profile is fixed to UPGRADE, the chosen version is kept for callers,
 * and the base Maven flags are extended with a subpackages property.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain.profile;

import java.util.List;
import java.util.stream.Collectors;

import research.ch.cern.unicos.plugins.multirunner.commons.dto.RunProfile;

public class UpgradeProfile extends SelectedProfile {

  private final List<String> subpackages;
  private final String selectedUpgradeVersion;

  public UpgradeProfile(List<String> subpackages, String selectedUpgradeVersion) {
    super(RunProfile.UPGRADE);
    this.subpackages = subpackages;
    this.selectedUpgradeVersion = selectedUpgradeVersion;
  }

  @Override
  public List<String> getMavenProfilesList() {
    // Appending below relies on the base class returning a mutable list.
    List<String> profilesList = super.getMavenProfilesList();

    // The property is added only when the list is non-empty; subpackages [x, y] append
    // -DsubPackages=x,y after the base flag.
    if (subpackages.size() > 0) {
      String subpackagesString = "-DsubPackages=" + subpackages.stream().collect(Collectors.joining(","));
      profilesList.add(subpackagesString);
    }

    return profilesList;
  }

  public String getSelectedResourcesVersion() {
    return selectedUpgradeVersion;
  }

}
