package research.ch.cern.unicos.plugins.multirunner.commons.domain;

import java.util.List;

/**
 * The applications the user works on.
 */
public interface IApplicationSession {

  List<IUnicosApplication> getApplicationsByPath(List<String> paths);
}
