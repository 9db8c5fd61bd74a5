package research.ch.cern.unicos.userreport;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the host program's logger: one shared logger that hands every record on to the
 * root java.util.logging logger, so messages reach the console.
 */
public class UABLogger extends Logger {

  private static final UABLogger INSTANCE = new UABLogger();

  private UABLogger() {
    super("UABLogger", null);
    setParent(Logger.getLogger(""));
  }

  public static UABLogger getLogger() {
    return INSTANCE;
  }

  public static UABLogger getLogger(String name) {
    return INSTANCE;
  }

  public void showSevereErrorWithStackTrace(Throwable throwable, String message) {
    log(Level.SEVERE, message, throwable);
  }
}
