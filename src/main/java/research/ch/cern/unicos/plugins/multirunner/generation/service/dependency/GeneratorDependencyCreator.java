/*
 * Maps each supported application type to its dependency description and forwards filling and
 * wizard lookups to it. Three types share the CPC description, and CIET, SURVEY and CPC_COMM each
 * have their own. The constructor touches the registry singleton only so that an unreachable
 * registry is logged at startup. A package-private overload that takes an explicit version first
 * checks compatibility and is used by the upgrade path.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator.CietDependencies;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator.CpcCommDependencies;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator.CpcDependencies;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator.IDependencies;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator.SurveyDependencies;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.utilities.UabRegistryManager;

@Named( "GENERATE" )
public class GeneratorDependencyCreator implements SpecificDependencyCreator {

   private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

   /**
    * Keys must match the application type exactly, in upper case. Filled once in the constructor
    * and only read afterwards.
    */
   private final Map<String, IDependencies> applicationTypeDependencies = new HashMap<>();

   public GeneratorDependencyCreator() {

      // Only reports an unreadable registry early; each lookup asks for the registry again.
      try {
         UabRegistryManager.getInstance();
      } catch ( UabRegistryManager.CouldNotGetRegistryManagerException e ) {
         UAB_LOGGER.severe( "Failed to access UAB Registry!" );
      }

      // SIEMENS, SCHNEIDER and TIA each get their own CpcDependencies instance with the same
      // behaviour.
      this.applicationTypeDependencies.put( "SIEMENS", new CpcDependencies() );
      this.applicationTypeDependencies.put( "SCHNEIDER", new CpcDependencies() );
      this.applicationTypeDependencies.put( "TIA", new CpcDependencies() );
      this.applicationTypeDependencies.put( "CIET", new CietDependencies() );
      this.applicationTypeDependencies.put( "SURVEY", new SurveyDependencies() );
      this.applicationTypeDependencies.put( "CPC_COMM", new CpcCommDependencies() );
   }

   @Override
   public String fillDependency( final String content,
                                 final IUnicosApplication application,
                                 final SelectedProfile pluginsToRun ) throws IOException {
      // The profile argument is not consulted. The application type must be one of the six keys,
      // otherwise the lookup yields null.
      return this.applicationTypeDependencies.get( application.getApplicationType() ).fill( content, application );
   }

   /**
    * Used by the upgrade creator with the chosen resources version. The fill runs only after the
    * description confirms that the application can work with that version.
    */
   String fillDependency( final String content,
                          final IUnicosApplication application,
                          final String version) throws IOException {
      final IDependencies dependencies = this.applicationTypeDependencies.get( application.getApplicationType() );

      if( dependencies.isCompatible( application, version ) ) {
         return dependencies.fill( content, application, version );
      } else {
         // The message tells the user the minimal compatible version reported by the same
         // description.
         throw new IllegalStateException( "Application is not compatible with Multirunner. Upgrade manually to version '"
                                          + dependencies.getMinimalCompatibleVersion() + "' or higher." );
      }
   }

   @Override
   public Optional<WizardDetails> getWizardDetails( final IUnicosApplication application,
                                                    final String version ) {
      // An unknown application type, or a description that finds no details, gives an empty
      // Optional rather than an exception.
      return Optional.ofNullable( this.applicationTypeDependencies.get( application.getApplicationType() ) )
                     .map( dependencies -> dependencies.getWizardDetails( application, version ).orElse( null ) );
   }
}
