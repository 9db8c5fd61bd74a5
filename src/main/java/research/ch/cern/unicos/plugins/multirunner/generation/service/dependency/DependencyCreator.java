/*
 * Builds the contents of a POM for an application from a template chosen by the application type,
 * filling the artifact name and then handing off to the creator that matches the run profile. The
 * map of creators is keyed by the names the creator classes carry in @Named, and GENERATE is the
 * fallback for any profile not in the map. Expert template placeholders still left after the
 * creator runs get default values. Failures while reading the template or finding resources are
 * logged and turn into an empty string.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency;

import java.io.IOException;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.service.PomTemplateProvider;
import research.ch.cern.unicos.userreport.UABLogger;

@Named
public class DependencyCreator {

   private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

   private final PomTemplateProvider pomTemplateProvider;
   /**
    * Keys are run-profile names such as GENERATE, EXPERT, EXTENDED, REVERSE and UPGRADE; values
    * are the matching profile-specific creators.
    */
   private final Map<String, SpecificDependencyCreator> dependencyCreatorMap;

   @Inject
   public DependencyCreator( final PomTemplateProvider pomTemplateProvider,
                             final Map<String, SpecificDependencyCreator> dependencyCreatorMap ) {
      this.pomTemplateProvider = pomTemplateProvider;
      this.dependencyCreatorMap = dependencyCreatorMap;
   }

   public String fillPomParameters( final IUnicosApplication application,
                                    final SelectedProfile pluginsToRun ) {
      try {
         // The template is picked by the lowercased application type, so "SIEMENS" asks for the
         // "siemens" template.
         String content = this.pomTemplateProvider.getPomTemplateContents( application.getApplicationType().toLowerCase() );

         // Spaces, dots and colons become underscores, so "My App:v1.2" becomes "My_App_v1_2".
         content = content.replace( "$ARTIFACT_NAME$",
                                    application.getApplicationName().replace( " ", "_" ).replace( ".", "_" ).replace( ":", "_" ) );

         // The run profile's toString is used exactly as returned, unlike getWizardDetails, which
         // uppercases the profile first.
         final SpecificDependencyCreator dependencyCreator = this.dependencyCreatorMap.getOrDefault( pluginsToRun.getRunProfile().toString(),
                                                                                                     this.dependencyCreatorMap.get( "GENERATE" ) );

         String pomContentsWithDependencies = dependencyCreator.fillDependency( content, application, pluginsToRun );
         // Only placeholders the creator left untouched are affected here; the expert creator has
         // already replaced both when a template path was given.
         pomContentsWithDependencies = pomContentsWithDependencies.replace( "$EXPERT_TEMPLATE$", "Example_Template.py" );
         pomContentsWithDependencies = pomContentsWithDependencies.replace( "$EXPERT_TEMPLATE_DIR$", " Resources/ExpertUserGenerator/Rules/" );

         return pomContentsWithDependencies;
      } catch ( final IOException ex ) {
         UAB_LOGGER.showSevereErrorWithStackTrace( ex, "An error occurred while setting up the generator dependencies." );
      } catch ( final NoSuchElementException ex ) {
         UAB_LOGGER.severe( "Resources matching wizard version not found! " + ex.getMessage() );
      }

      // Reached only after an IOException or NoSuchElementException. Other runtime exceptions,
      // such as the compatibility IllegalStateException from the upgrade path, pass through to the
      // caller.
      return "";
   }

   public Optional<WizardDetails> getWizardDetails( final IUnicosApplication application,
                                                    final String profile ) {
      // The profile is uppercased before lookup, and the application's resource package version is
      // passed on as the version.
      return this.dependencyCreatorMap.getOrDefault( profile.toUpperCase(), this.dependencyCreatorMap.get( "GENERATE" ) )
                                      .getWizardDetails( application, application.getResourcePackageVersion() );
   }
}
