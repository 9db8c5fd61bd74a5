/*
 * Strategy chosen per run profile by DependencyCreator: one method fills the dependency part of a
 * POM template, and the other reports wizard details for an application and version.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service.dependency;

import java.io.IOException;
import java.util.Optional;

import research.ch.cern.unicos.plugins.multirunner.commons.domain.IUnicosApplication;
import research.ch.cern.unicos.plugins.multirunner.generation.domain.profile.SelectedProfile;

public interface SpecificDependencyCreator {

   String fillDependency( String content, final IUnicosApplication application, final SelectedProfile pluginsToRun ) throws IOException;

   Optional<WizardDetails> getWizardDetails( IUnicosApplication application, final String version );

}
