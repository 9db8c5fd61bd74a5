package research.ch.cern.unicos.userreport;

/**
 * Stand-in for the host program's user report window: the plug-ins only mark where a generation
 * starts and ask for the report to be cleared, which a console has no use for.
 */
public class UserReportGenerator {

  private static final UserReportGenerator INSTANCE = new UserReportGenerator();

  /**
   * The kind of a reported message.
   */
  public enum type {
    DATA,
    PROGRAM
  }

  public static UserReportGenerator getInstance() {
    return INSTANCE;
  }

  public static void clear() {
    // No report window to clear.
  }

  public void newGenerationStarted() {
    UABLogger.getLogger().info("New generation started");
  }
}
