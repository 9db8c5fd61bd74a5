/*
 * Handles the upgrade profile. It fills dependencies for the resources version chosen in the
 * upgrade profile, through the generator creator's compatibility-checked overload. It then writes
 * that version into the resources version placeholder. Wizard lookups are delegated unchanged.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency;

import java.io.IOException;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.UpgradeProfile;

@Named( "UPGRADE" )
public class UpgradeDependencyCreator implements SpecificDependencyCreator {

   private final GeneratorDependencyCreator generatorDependencyCreator;

   @Inject
   public UpgradeDependencyCreator( final GeneratorDependencyCreator generatorDependencyCreator ) {
                                                                                                   this.generatorDependencyCreator = generatorDependencyCreator;
   }

   @Override
   public String fillDependency( String content,
                                 final IUnicosApplication application,
                                 final SelectedProfile pluginsToRun ) throws IOException {
      // The cast requires an UpgradeProfile; any other profile type throws ClassCastException.
      final UpgradeProfile upgradeProfile = (UpgradeProfile) pluginsToRun;

      // Throws IllegalStateException when the application is not compatible with the selected
      // version. DependencyCreator does not catch that exception, so it reaches its caller.
      content = this.generatorDependencyCreator.fillDependency( content, application, upgradeProfile.getSelectedResourcesVersion() );
      // Runs after the generator fill, so any placeholder the generator output still contains is
      // replaced too.
      content = content.replace( "$RESOURCES_VERSION$", upgradeProfile.getSelectedResourcesVersion()  );
      return content;
   }

   @Override
   public Optional<WizardDetails> getWizardDetails( final IUnicosApplication application,
                                                    final String version ) {
      return this.generatorDependencyCreator.getWizardDetails( application, version );
   }
}
