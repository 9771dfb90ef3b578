/*
 * Wraps an existing android.util.Printer so every line still reaches it, and also reports Looper
 * message lines to a dispatcher when the dispatcher accepts this printer. The first accepted line
 * decides, once, whether the stream looks like Looper dispatch logging whose lines start with >>
 * or <<; if it does not, this wrapper never forwards entries to the dispatcher.
 */
package unnamed;

import android.util.Printer;

public final class LooperPrinterWrapper implements Printer {
    public boolean initialized;
    public boolean isStartEntry;
    public final Printer origin;
    public final PrinterDispatch dispatcher;

    public LooperPrinterWrapper(Printer printer, PrinterDispatch printerDispatch) {
        this.origin = printer;
        this.dispatcher = printerDispatch;
    }

    @Override // android.util.Printer
    public void println(String str) {
        Printer printer = this.origin;
        if (printer != null) {
            // Wrapping itself would make println call itself without end, so it fails fast
            // instead.
            if (printer == this) {
                throw new RuntimeException("RMonitor_looper_Printer origin == this");
            }
            printer.println(str);
        }
        if (this.dispatcher.shouldHandle(this)) {
            if (!this.initialized) {
                // Checked only on the first accepted line; for example, a first line of "hello"
                // turns forwarding off for good.
                this.isStartEntry = StringsKt__Strings.startsWith(str, ">>", false) || StringsKt__Strings.startsWith(str, "<<", false);
                this.initialized = true;
                if (!this.isStartEntry && RMonitorLog.debugEnabled) {
                    RMonitorLog.logger.d("RMonitor_looper_Printer [println] Printer is inValid! x: " + str);
                }
            }
            if (this.isStartEntry) {
                // true for lines starting with >>, false for every other line, << lines included,
                // once the stream has been accepted.
                this.dispatcher.onEntry(StringsKt__Strings.startsWith(str, ">>", false), str);
            }
        }
    }

    public interface PrinterDispatch {
        void onEntry(boolean isStart, String str);

        boolean shouldHandle(Printer printer);
    }
}
