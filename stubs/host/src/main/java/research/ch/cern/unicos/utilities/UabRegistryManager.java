package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import research.ch.cern.unicos.resources.UabResourceComparator;
import research.ch.cern.unicos.updates.registry.SubPackageResources;
import research.ch.cern.unicos.updates.registry.UabComponent;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.updates.registry.UabResources;

/**
 * Stand-in for the host program's registry manager. It reads the XML registry file named by the
 * system property registryLocation:
 * <pre>
 * &lt;registry&gt;
 *   &lt;component groupId="g" artifactId="a" version="1.0.0"&gt;
 *     &lt;resource groupId="g" artifactId="r" version="1.0.0"/&gt;
 *     &lt;subpackage groupId="g" artifactId="s" version="1.0.0"/&gt;
 *   &lt;/component&gt;
 * &lt;/registry&gt;
 * </pre>
 */
public class UabRegistryManager implements IRegistryManager {

  private static UabRegistryManager instance;

  private final String location;
  private final Map<String, List<UabComponent>> components = new HashMap<>();

  private UabRegistryManager(String location) throws CouldNotGetRegistryManagerException {
    this.location = location;
    try {
      NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(location))
              .getElementsByTagName("component");
      for (int i = 0; i < nodes.getLength(); i++) {
        Element component = (Element) nodes.item(i);
        components.computeIfAbsent(key(component.getAttribute("groupId"), component.getAttribute("artifactId")), k -> new ArrayList<>())
                .add(new UabComponent(component.getAttribute("version"),
                        readResources(component, "resource", UabResources::new),
                        readResources(component, "subpackage", SubPackageResources::new)));
      }
    } catch (ParserConfigurationException | SAXException | IOException e) {
      throw new CouldNotGetRegistryManagerException("Could not read the registry '" + location + "': " + e.getMessage());
    }
  }

  /**
   * The registry is read again whenever registryLocation names another file.
   */
  public static synchronized UabRegistryManager getInstance() throws CouldNotGetRegistryManagerException {
    String location = System.getProperty("registryLocation");
    if (location == null) {
      throw new CouldNotGetRegistryManagerException("The system property registryLocation is not set");
    }
    if (instance == null || !instance.location.equals(location)) {
      instance = new UabRegistryManager(location);
    }
    return instance;
  }

  @Override
  public List<UabComponent> getUabComponents(String groupId, String artifactId) {
    return components.getOrDefault(key(groupId, artifactId), Collections.emptyList());
  }

  @Override
  public UabComponent getLatestCompatibleUabComponent(String groupId, String artifactId, String resourcesVersion) {
    return getUabComponents(groupId, artifactId).stream()
            .filter(component -> resourcesVersion == null || component.getUabResources() != null
                    && component.getUabResources().getUabResource().stream().anyMatch(resource -> resource.getVersion().equals(resourcesVersion)))
            .max(Comparator.comparing(UabComponent::getVersion, UabResourceComparator::compareVersions))
            .orElse(null);
  }

  private static String key(String groupId, String artifactId) {
    return groupId + ":" + artifactId;
  }

  /**
   * Null when the component has no such element, as the host's registry gives it.
   */
  private static <T extends UabResources> T readResources(Element component, String tag, Function<List<UabResource>, T> constructor) {
    NodeList nodes = component.getElementsByTagName(tag);
    if (nodes.getLength() == 0) {
      return null;
    }
    List<UabResource> resources = new ArrayList<>();
    for (int i = 0; i < nodes.getLength(); i++) {
      Element resource = (Element) nodes.item(i);
      resources.add(new UabResource(resource.getAttribute("groupId"), resource.getAttribute("artifactId"), resource.getAttribute("version")));
    }
    return constructor.apply(resources);
  }

  /**
   * The registry is unset or cannot be read.
   */
  public static class CouldNotGetRegistryManagerException extends Exception {
    public CouldNotGetRegistryManagerException(String message) {
      super(message);
    }
  }
}
