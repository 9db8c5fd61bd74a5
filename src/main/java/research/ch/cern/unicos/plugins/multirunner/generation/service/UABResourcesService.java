/*
 * Queries the UAB registry for the components that match a dependency's group and artifact ids. It
 * turns them either into a list of distinct resource version strings or into a list of distinct
 * parsed subpackages. Each public method asks for the registry singleton on every call. If the
 * registry cannot be obtained, it logs a warning and returns an empty list instead of throwing.
 * For subpackages, each component's entries go through getComponentSubpackages and then
 * convertToPackage, and entries that cannot be parsed are dropped.
 */
package research.ch.cern.unicos.plugins.multirunner.generation.service;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.multirunner.commons.helper.StreamHelpers;
import research.ch.cern.unicos.plugins.multirunner.generation.service.dependency.generator.IDependencies;
import research.ch.cern.unicos.resources.Package;
import research.ch.cern.unicos.resources.Package.PackageParsingException;
import research.ch.cern.unicos.resources.UabResourceComparator;
import research.ch.cern.unicos.updates.registry.SubPackageResources;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.utilities.UabRegistryManager;
import research.ch.cern.unicos.utilities.UabRegistryManager.CouldNotGetRegistryManagerException;

/**
 * This class is a centralized place from where one obtain useful informations about UAB resources
 */
@Named
public class UABResourcesService {

   private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

   /**
    * Provides list of resources available with concrete dependency.
    *
    * @param dependencies
    *           allows to find specific resources.
    *
    * @return list of versions represented as string which are available for particular specification.
    */
   public List<String> getListOfResources( final IDependencies dependencies ) {
      try {
         // Components with no resource list are skipped. The resources are sorted with
         // UabResourceComparator before being mapped to versions, so distinct keeps each version
         // once, in that comparator's order. For example, resources with versions "1.2", "1.0" and
         // "1.2" come out as two entries.
         return UabRegistryManager.getInstance()
                                  .getUabComponents( dependencies.getGroupId(), dependencies.getArtifactId() )
                                  .stream()
                                  .filter( component -> component.getUabResources() != null )
                                  .flatMap( component -> component.getUabResources().getUabResource().stream() )
                                  .sorted( new UabResourceComparator() )
                                  .map( UabResource::getVersion )
                                  .distinct()
                                  .collect( Collectors.toList() );

      } catch ( final CouldNotGetRegistryManagerException e ) {
         UAB_LOGGER.warning( "Could not load list of resources from registry, " + e.toString() );

         // Callers get the same empty list for an unreachable registry as for a component with no
         // resources; only the log tells the two apart.
         return Collections.emptyList();
      }

   }

   /**
    * Provides subpackages available in UAB Registry for particular UAB resources.
    * Filters are specified by argument.
    *
    * @param dependencies
    *           specifies of resources
    *
    * @return list of subpackages available for particular Resource package
    */
   public List<Package> getListOfSubpackages( final IDependencies dependencies ) {
      try {

         // Deduplication keeps the first subpackage seen for each group, artifact and version key,
         // and runs before sorting. The survivors are then ordered by Package version.
         return UabRegistryManager.getInstance()
                                  .getUabComponents( dependencies.getGroupId(), dependencies.getArtifactId() )
                                  .stream()
                                  .flatMap( this::getComponentSubpackages )
                                  .map( this::convertToPackage )
                                  .filter( Optional::isPresent )
                                  .map( Optional::get )
                                  .filter( StreamHelpers.distinctByKey( subpackage -> subpackage.getGroupId() + subpackage.getArtifactId() + subpackage.getVersion() ) )
                                  .sorted( Comparator.comparing( Package::getVersion ) )
                                  .collect( Collectors.toList() );

      } catch ( final CouldNotGetRegistryManagerException e ) {
         UAB_LOGGER.warning( "Could not load list of resources from registry, " + e.toString() );

         return Collections.emptyList();
      }

   }

   /**
    * A component with no subpackage resources gives an empty stream rather than a null, so the
    * flatMap in getListOfSubpackages needs no null check.
    */
   private Stream<UabResource> getComponentSubpackages( final UabComponent component ) {
      return Optional.ofNullable( component.getSubPackageResources() )
                     .map( SubPackageResources::getUabResource )
                     .orElse( Collections.emptyList() )
                     .stream();
   }

   /**
    * Builds a "group:artifact:version" coordinate and parses it, so group g, artifact a and
    * version 1.0 become "g:a:1.0". A parse failure becomes an empty Optional, which the caller
    * filters out.
    */
   private Optional<Package> convertToPackage( final UabResource subpackage ) {
      try {
         return Optional.of( Package.parse( String.format( "%s:%s:%s", subpackage.getGroupId(), subpackage.getArtifactId(), subpackage.getVersion() ) ) );
      } catch ( final PackageParsingException e ) {
         return Optional.empty();
      }
   }

}
