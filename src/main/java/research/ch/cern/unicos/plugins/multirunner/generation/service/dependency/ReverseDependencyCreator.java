/*
 * Handles the reverse profile from a resource description chosen by the application type, "<type
 * in lower case>/reverseDependencies.xml". Wizard details come from that file regardless of
 * version, and the same file drives the simple dependency filling. If no details are found, the
 * error is logged and an empty string is returned.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency;

import java.io.IOException;
import java.util.Optional;
import java.util.logging.Level;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator.GeneratorUtils;
import research.ch.cern.unicos.userreport.UABLogger;

@Named( "REVERSE" )
public class ReverseDependencyCreator implements SpecificDependencyCreator {
   private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

   @Override
   public String fillDependency( final String content,
                                 final IUnicosApplication application,
                                 final SelectedProfile pluginsToRun ) throws IOException {
      // The version argument is ignored by this class's getWizardDetails, so null is passed.
      final Optional<WizardDetails> wizardDetails = this.getWizardDetails( application, null );

      if( wizardDetails.isPresent() ) {
         // For example, a SIEMENS application reads "siemens/reverseDependencies.xml".
         return GeneratorUtils.fillSimpleDependencies( content,
                                                       application.getApplicationType().toLowerCase() + "/reverseDependencies.xml",
                                                       wizardDetails.get() );
      } else {
         UAB_LOGGER.log( Level.SEVERE, "Unable to retrieve wizard details (the plugin is probably not installed)." );
         // The empty string goes straight back through DependencyCreator as the POM contents.
         return "";
      }
   }

   @Override
   public Optional<WizardDetails> getWizardDetails( final IUnicosApplication application,
                                                    final String version ) {
      return GeneratorUtils.getWizardDetailsFromResources( application.getApplicationType().toLowerCase() + "/reverseDependencies.xml" );
   }
}
