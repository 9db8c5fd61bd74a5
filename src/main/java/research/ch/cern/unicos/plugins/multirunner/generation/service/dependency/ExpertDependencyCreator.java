/*
 * Handles the expert profile. When the profile names a template file, it copies the file into the
 * application's Resources/ExpertUserGenerator/Rules folder and puts its name and folder into the
 * expert placeholders. It then delegates the rest of the dependency filling and all wizard-detail
 * lookups to the generator creator.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.io.FilenameUtils;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.ExpertProfile;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;

@Named( "EXPERT" )
public class ExpertDependencyCreator implements SpecificDependencyCreator {

   private final GeneratorDependencyCreator generatorDependencyCreator;

   @Inject
   public ExpertDependencyCreator( final GeneratorDependencyCreator generatorDependencyCreator ) {
                                     this.generatorDependencyCreator = generatorDependencyCreator;
   }

   @Override
   public String fillDependency( String content,
                                 final IUnicosApplication application,
                                 final SelectedProfile pluginsToRun ) throws IOException {
      // The cast requires the selected profile to be an ExpertProfile; any other profile type
      // throws ClassCastException here.
      final ExpertProfile expertProfile = (ExpertProfile) pluginsToRun;
      final Optional<String> templatePath = Optional.ofNullable( expertProfile.getTemplatePath() );

      // With no template path, the expert placeholders are left for DependencyCreator to fill with
      // its defaults.
      if( templatePath.isPresent() ) {
         // Only the file name is kept, so "/home/u/rules/My.py" gives "My.py".
         final String templateName = FilenameUtils.getName( templatePath.get() );

         // The destination is resolved under the application's absolute path. Files.copy does not
         // create the Rules folder, so a missing folder surfaces as an IOException.
         final Path destinationPath = Paths.get( application.getApplicationPath().toAbsolutePath().toString(),
                                                             "Resources/ExpertUserGenerator/Rules/", templateName );

         copyTemplateIfRequired( Paths.get( templatePath.get() ), destinationPath, expertProfile.isOverwriteTemplates() );

         content = content.replace( "$EXPERT_TEMPLATE$", templateName );
         content = content.replace( "$EXPERT_TEMPLATE_DIR$", "Resources/ExpertUserGenerator/Rules/"  );
      }

      return this.generatorDependencyCreator.fillDependency( content, application, pluginsToRun );
   }

   @Override
   public Optional<WizardDetails> getWizardDetails( final IUnicosApplication application,
                                                    final String version ) {
      return this.generatorDependencyCreator.getWizardDetails( application, version );
   }

   private void copyTemplateIfRequired( final Path templatePath,
                                        final Path destinationPath,
                                        final boolean overwrite ) throws IOException {
      // A template not yet in the rules folder is always copied. An existing file with the same
      // name is replaced only when overwrite is requested.
      if( overwrite || !Files.exists( destinationPath ) ) {
         // REPLACE_EXISTING is needed because, when overwrite is true, the destination may already
         // exist and a plain copy would fail.
         Files.copy( templatePath, destinationPath, StandardCopyOption.REPLACE_EXISTING );
      }
   }
}
