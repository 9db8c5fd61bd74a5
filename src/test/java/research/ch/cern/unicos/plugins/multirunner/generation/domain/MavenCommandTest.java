/*
 * Checks the argument array that MavenCommand builds for each kind of profile. The array holds the
 * executable, the POM chosen by the profile, the compile goal, the fixed logLevel and
 * registryLocation options, optional debug flags and the profile activations. setRegistry runs
 * before each test, and the expected arrays show its value passed through as -DregistryLocation.
 * clearDebug runs after each test, so a debug property set by one test cannot add flags to the
 * next.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import research.ch.cern.unicos.plugins.multirunner.commons.dto.RunProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.GenerationProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.GenericProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.UpgradeProfile;

class MavenCommandTest {

  @BeforeEach
  void setRegistry() {
    System.setProperty("registryLocation", "/registry.xml");
  }

  @AfterEach
  void clearDebug() {
    System.clearProperty(MavenCommand.DEBUG_MAVEN_COMMAND_PROPERTY);
  }

  private List<String> command(SelectedProfile profile) {
    return List.of(new MavenCommand("mvn", profile).getCommandArray());
  }

  @Test
  void generationRunsEachStepAsItsOwnProfile() {
    // A generation profile turns each selected step into its own -P argument, in the order given:
    // instances, then logic.
    assertEquals(List.of("mvn", "-f", "pom-generate.xml", "compile", "-DlogLevel=all", "-DregistryLocation=/registry.xml",
            "-Pinstances", "-Plogic"), command(new GenerationProfile(List.of("instances", "logic"))));
  }

  @Test
  void upgradePassesSubpackagesOnlyWhenSelected() {
    List<String> base = List.of("mvn", "-f", "pom-upgrade.xml", "compile", "-DlogLevel=all", "-DregistryLocation=/registry.xml",
            "-Pupgrade");
    // With an empty subpackage list the array ends at -Pupgrade. The two selected subpackages are
    // joined with a comma into a single -DsubPackages argument that comes after the profile.
    assertEquals(base, command(new UpgradeProfile(List.of(), "1.11.0")));
    List<String> withSubpackages = new ArrayList<>(base);
    withSubpackages.add("-DsubPackages=cpc-alarms,cpc-recipes");
    assertEquals(withSubpackages, command(new UpgradeProfile(List.of("cpc-alarms", "cpc-recipes"), "1.11.0")));
  }

  @Test
  void debugOptionsOnlyForTrueAndBeforeTheProfile() {
    // "TRUE" inserts -e and -X between the registry option and -P. The value "yes" set below adds
    // neither, so only a true value turns the debug flags on.
    System.setProperty(MavenCommand.DEBUG_MAVEN_COMMAND_PROPERTY, "TRUE");
    assertEquals(List.of("mvn", "-f", "pom-extended.xml", "compile", "-DlogLevel=all", "-DregistryLocation=/registry.xml",
            "-e", "-X", "-Pextended"), command(new GenericProfile(RunProfile.EXTENDED)));
    System.setProperty(MavenCommand.DEBUG_MAVEN_COMMAND_PROPERTY, "yes");
    assertEquals(List.of("mvn", "-f", "pom-reverse.xml", "compile", "-DlogLevel=all", "-DregistryLocation=/registry.xml",
            "-Preverse"), command(new GenericProfile(RunProfile.REVERSE)));
  }
}
