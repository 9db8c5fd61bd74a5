package research.ch.cern.unicos.stubs.generation;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;

/**
 * Stand-in for the host program's generation Maven plugin: runs one generation step on the
 * application folder that holds the POM. It reads the application's application.properties, and
 * counts one error when the specs file the application names is missing; errors fail the build.
 */
@Mojo(name = "generate", defaultPhase = LifecyclePhase.COMPILE)
public class GenerateMojo extends AbstractMojo {

  @Parameter(required = true)
  private String step;

  @Parameter(defaultValue = "${project.basedir}", readonly = true)
  private File basedir;

  @Override
  public void execute() throws MojoExecutionException, MojoFailureException {
    Properties application = new Properties();
    try (Reader reader = Files.newBufferedReader(new File(basedir, "application.properties").toPath(), StandardCharsets.UTF_8)) {
      application.load(reader);
    } catch (IOException e) {
      throw new MojoExecutionException("Not an application folder: " + basedir, e);
    }
    getLog().info("Running application: " + application.getProperty("applicationName"));
    int errors = 0;
    File specs = new File(basedir, application.getProperty("specsPath", ""));
    if (!specs.isFile()) {
      getLog().error("Specs file not found: " + specs);
      errors++;
    }
    getLog().info("Plugin: " + step + " finish");
    getLog().info("Total errors found: " + errors);
    if (errors > 0) {
      throw new MojoFailureException("The step " + step + " found " + errors + " errors");
    }
  }
}
