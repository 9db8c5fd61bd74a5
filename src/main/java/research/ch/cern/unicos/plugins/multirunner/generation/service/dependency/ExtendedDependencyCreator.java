/*
 * Handles the extended profile using a fixed resource description, extendedDependencies.xml.
 * Wizard details are read from that file, ignoring the application and version, and the same file
 * drives the simple dependency filling. If no details are found, the error is logged and an empty
 * string is returned.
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

@Named( "EXTENDED" )
public class ExtendedDependencyCreator implements SpecificDependencyCreator {
   private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

   @Override
   public String fillDependency( final String content,
                                 final IUnicosApplication application,
                                 final SelectedProfile pluginsToRun ) throws IOException {
      // The version argument is not used by this class's getWizardDetails, so null is passed.
      final Optional<WizardDetails> wizardDetails = this.getWizardDetails( application, null );

      if( wizardDetails.isPresent() ) {
         return GeneratorUtils.fillSimpleDependencies( content, "extendedDependencies.xml", wizardDetails.get() );
      } else {
         UAB_LOGGER.log( Level.SEVERE, "Unable to retrieve wizard details (the plugin is probably not installed)." );
         // The empty string goes straight back through DependencyCreator as the POM contents.
         return "";
      }
   }

   @Override
   public Optional<WizardDetails> getWizardDetails( final IUnicosApplication application,
                                                    final String version ) {
      return GeneratorUtils.getWizardDetailsFromResources( "extendedDependencies.xml" );
   }
}
