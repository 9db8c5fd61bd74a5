package research.ch.cern.unicos.plugins.multirunner.commons.domain;

import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Named;

/**
 * Opens each application folder by its path, in the given order.
 */
@Named
public class ApplicationSession implements IApplicationSession {

  @Override
  public List<IUnicosApplication> getApplicationsByPath(List<String> paths) {
    return paths.stream().map(path -> new UnicosApplication(Paths.get(path))).collect(Collectors.toList());
  }
}
