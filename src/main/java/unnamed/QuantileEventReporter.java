/*
 * Reports a QuantileErrorEvent, with the two given strings as its parameters, through the shared
 * event reporter.
 */
package unnamed;

public final class QuantileEventReporter {
  public static void reportEvent(String str, String str2) {
    ReportEvent event = new ReportEvent("QuantileErrorEvent");
    event.setParams(new String[]{str, str2});
    LazyValue lazy = EventReporter.lazyInstance;
    EventReporter.Companion.getInstance().getClass();
    EventReporter.report(event);
  }
}
