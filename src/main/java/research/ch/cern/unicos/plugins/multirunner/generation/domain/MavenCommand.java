/*
 * Builds the argument array for one Maven run: the executable, '-f' with the profile's POM file
 * name, the compile goal, a log-level property, a registry location copied from this JVM's system
 * property, optional debug flags, then the profile's own entries. The array is built once in the
 * constructor and the getter returns that same array.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.domain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;

/**
* Translates the operations requested by the user to Maven goals.
*
*/
public class MavenCommand {

  public static final String DEBUG_MAVEN_COMMAND_PROPERTY = "debugMavenCommand";
  private final String[] commandArray;

  public MavenCommand(String mavenExecutable, SelectedProfile pluginsToRun) {
    this.commandArray = createMavenCommand(mavenExecutable, pluginsToRun);
  }

  private String[] createMavenCommand(String mavenExecutable,
                                      SelectedProfile pluginsToRun) {
    // If the 'registryLocation' system property is unset, string concatenation yields the argument
    // '-DregistryLocation=null'.
    List<String> cmd = new ArrayList<>(Arrays.asList(mavenExecutable, "-f", pluginsToRun.getMavenPomName(),
            "compile", "-DlogLevel=all",
            "-DregistryLocation=" + System.getProperty("registryLocation")));
    addDebugOptionsIfNecessary(cmd);
    cmd.addAll(pluginsToRun.getMavenProfilesList());
    return cmd.toArray(new String[cmd.size()]);
  }

  private void addDebugOptionsIfNecessary(List<String> cmd) {
    // The debug flags are added only when the property equals 'true', ignoring case. They go
    // before the profile entries.
    if (System.getProperty(DEBUG_MAVEN_COMMAND_PROPERTY) != null
            && System.getProperty(DEBUG_MAVEN_COMMAND_PROPERTY).equalsIgnoreCase("true")) {
      cmd.add("-e");
      cmd.add("-X");
    }
  }

  public String[] getCommandArray() {
    return commandArray;
  }
}
