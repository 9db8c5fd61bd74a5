package research.ch.cern.unicos.plugins.olproc.common.utils;

import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Receives the events of olproc that the user should see.
 */
public interface IOlprocEventHandler {

  void handleWarning(String message, UserReportGenerator.type type, Exception exception);
}
