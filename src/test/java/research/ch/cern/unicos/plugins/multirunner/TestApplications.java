/*
 * Builds the multirunner's Spring context for tests and writes application folders that the
 * context can load. createContext sets the user.home and registryLocation system properties and
 * only then creates the context, so the package scan already sees the test home and registry.
 * createApplication needs a context from createContext, because it hands the new folder to that
 * context's application session. These properties are process-wide and stay set for later tests in
 * the same JVM.
 */
package research.ch.cern.unicos.plugins.multirunner;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IApplicationSession;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;

/**
 * Test helper: the multirunner's Spring context with its home in a temporary folder, and
 * application folders with their specs file.
 */
public final class TestApplications {

  private TestApplications() {
  }

  public static AnnotationConfigApplicationContext createContext(Path home, String registryLocation) {
    System.setProperty("user.home", home.toString());
    System.setProperty("registryLocation", registryLocation);
    return new AnnotationConfigApplicationContext("research.ch.cern.unicos.plugins.multirunner");
  }

  public static String testRegistry() throws URISyntaxException {
    return Paths.get(TestApplications.class.getResource("/registry.xml").toURI()).toString();
  }

  public static IUnicosApplication createApplication(ApplicationContext context, Path folder, String type,
                                                     String resourcesVersion) throws IOException {
    Files.createDirectories(folder);
    // specsPath is relative, and it names the specs.xml written on the next line, so the loaded
    // application finds its specs file inside its own folder.
    Files.writeString(folder.resolve("application.properties"), "projectName=Project\napplicationName="
            + folder.getFileName() + "\napplicationType=" + type + "\nresourcesVersion=" + resourcesVersion
            + "\nmodel=Model\nspecsPath=specs.xml\n");
    Files.writeString(folder.resolve("specs.xml"), "<specs/>\n");
    // The session is given a list holding one path, so the first element of its result is the
    // application for this folder.
    return context.getBean(IApplicationSession.class).getApplicationsByPath(List.of(folder.toString())).get(0);
  }
}
