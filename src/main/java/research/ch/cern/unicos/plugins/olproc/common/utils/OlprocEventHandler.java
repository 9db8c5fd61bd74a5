/*
 * Logs each warning through the one shared UABLogger at level WARNING, tagged with the report type
 * it was given.
 */
package research.ch.cern.unicos.plugins.olproc.common.utils;

import java.util.logging.Level;

import javax.inject.Named;

import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Hands warnings on to the host program's logger.
 */
@Named
public class OlprocEventHandler implements IOlprocEventHandler {

  private static final UABLogger UAB_LOGGER = UABLogger.getLogger();

  @Override
  public void handleWarning(String message, UserReportGenerator.type type, Exception exception) {
    UAB_LOGGER.log(Level.WARNING, message, type);
  }
}
