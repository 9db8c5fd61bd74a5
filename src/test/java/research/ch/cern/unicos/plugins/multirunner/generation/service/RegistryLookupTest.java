/*
 * Checks how UABResourcesService, DependencyCreator and CpcDependencies read the registry named by
 * the registryLocation property. A single context over a temporary home serves every test, and
 * applications are created as folders under that home through TestApplications. One test points
 * registryLocation at a missing file after the context already exists, so the lookups must read
 * the property when called. restoreRegistry resets it after each test so that later tests see the
 * test registry again.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import research.ch.cern.unicos.plugins.multirunner.TestApplications;
import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.DependencyCreator;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.WizardDetails;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator.CpcDependencies;

/**
 * Resource versions, subpackages and wizard details, and the compatibility rule of upgrades, over
 * the test registry.
 */
class RegistryLookupTest {

  @TempDir
  static Path home;
  private static String registry;
  private static AnnotationConfigApplicationContext context;

  @BeforeAll
  static void createContext() throws Exception {
    registry = TestApplications.testRegistry();
    context = TestApplications.createContext(home, registry);
  }

  @AfterEach
  void restoreRegistry() {
    System.setProperty("registryLocation", registry);
  }

  @AfterAll
  static void closeContext() {
    context.close();
  }

  @Test
  void resourcesAreSortedByVersionAndDistinct() {
    UABResourcesService service = context.getBean(UABResourcesService.class);

    // Versions are ordered by their numeric parts: 1.10.0 and 1.11.0 come after 1.5.0, where a
    // plain text sort would put both before 1.4.0.
    assertEquals(List.of("1.4.0", "1.5.0", "1.10.0", "1.11.0"), service.getListOfResources(new CpcDependencies()));
  }

  @Test
  void subpackagesAreDistinctSortedAndParsable() {
    List<String> subpackages = context.getBean(UABResourcesService.class).getListOfSubpackages(new CpcDependencies()).stream()
            .map(subpackage -> subpackage.getGroupId() + ":" + subpackage.getArtifactId() + ":" + subpackage.getVersion())
            .collect(Collectors.toList());

    // Entries are ordered by version and not by artifact: cpc-recipes 1.8.0 sits between the two
    // cpc-alarms entries. Each entry is read into group, artifact and version, and the test joins
    // them back with colons.
    assertEquals(List.of("cern.uab.resources.cpc:cpc-alarms:1.5.0", "cern.uab.resources.cpc:cpc-recipes:1.8.0",
            "cern.uab.resources.cpc:cpc-alarms:2.0.0"), subpackages);
  }

  @Test
  void anUnreadableRegistryGivesEmptyLists() {
    // The path sits in the temporary home, where no registry was written. The lookups then return
    // empty lists and throw nothing.
    System.setProperty("registryLocation", home.resolve("missing.xml").toString());
    UABResourcesService service = context.getBean(UABResourcesService.class);

    assertEquals(List.of(), service.getListOfResources(new CpcDependencies()));
    assertEquals(List.of(), service.getListOfSubpackages(new CpcDependencies()));
  }

  @Test
  void wizardDetailsFollowTheApplicationsResourcesVersion() throws Exception {
    DependencyCreator dependencyCreator = context.getBean(DependencyCreator.class);
    IUnicosApplication application = TestApplications.createApplication(context, home.resolve("Plant"), "SIEMENS", "1.10.0");

    // An application on resources 1.10.0 gets cpc-wizard 1.11.0 for "upgrade".
    Optional<WizardDetails> details = dependencyCreator.getWizardDetails(application, "upgrade");
    assertEquals("cpc-wizard", details.get().getName());
    assertEquals("1.11.0", details.get().getVersion());
    // An unknown profile name gives the same version. A resources version that the registry lacks,
    // 0.1.0, gives an empty Optional.
    assertEquals("1.11.0", dependencyCreator.getWizardDetails(application, "no such profile").get().getVersion());
    IUnicosApplication unknownVersion = TestApplications.createApplication(context, home.resolve("Old"), "TIA", "0.1.0");
    assertFalse(dependencyCreator.getWizardDetails(unknownVersion, "GENERATE").isPresent());
  }

  @Test
  void onlyWizardsAtOrAboveTheMinimalVersionAreCompatible() throws Exception {
    IUnicosApplication application = TestApplications.createApplication(context, home.resolve("Line"), "SCHNEIDER", "1.4.0");
    CpcDependencies dependencies = new CpcDependencies();

    // For an application on resources 1.4.0, a wizard at that same version is rejected, 1.5.0 is
    // accepted, and 9.9.9, which the registry does not list, is rejected.
    assertFalse(dependencies.isCompatible(application, "1.4.0"));
    assertTrue(dependencies.isCompatible(application, "1.5.0"));
    assertFalse(dependencies.isCompatible(application, "9.9.9"));
  }
}
