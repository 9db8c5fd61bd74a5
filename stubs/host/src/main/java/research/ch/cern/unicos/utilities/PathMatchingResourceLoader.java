package research.ch.cern.unicos.utilities;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Stand-in for the host program's resource loader: hands on to Spring's resource resolver and
 * gives the first resource found.
 */
public class PathMatchingResourceLoader {

  private PathMatchingResourceLoader() {
  }

  public static Resource loadResource(String location) throws IOException {
    Resource[] resources = new PathMatchingResourcePatternResolver().getResources(location);
    if (resources.length == 0) {
      throw new FileNotFoundException("No resource found at " + location);
    }
    return resources[0];
  }
}
