/*
 * Fans every StateListener callback out to a list of listeners, in list order, passing the same
 * arguments unchanged. Null entries are skipped instead of causing a NullPointerException. The
 * constructor keeps the given list itself rather than a copy, so entries added to it later also
 * receive events. No call is guarded, so a listener that throws stops delivery to the listeners
 * after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements StateListener {
    public final List<StateListener> listeners;

    /**
     * The list must not be null, since every callback iterates it directly.
     */
    public CompositeListener(ArrayList list) {
        this.listeners = list;
    }

    @Override
    public final void onStatus(int i) {
        for (StateListener listener : this.listeners) {
            if (listener != null) {
                listener.onStatus(i);
            }
        }
    }

    @Override
    public final void reset() {
        for (StateListener listener : this.listeners) {
            if (listener != null) {
                listener.reset();
            }
        }
    }

    @Override
    public final void onLoadStart() {
        for (StateListener listener : this.listeners) {
            if (listener != null) {
                listener.onLoadStart();
            }
        }
    }

    @Override
    public final void onItemSelected(ScanEvent event) {
        for (StateListener listener : this.listeners) {
            if (listener != null) {
                listener.onItemSelected(event);
            }
        }
    }

    @Override
    public final void onStatusChanged(int i) {
        for (StateListener listener : this.listeners) {
            if (listener != null) {
                listener.onStatusChanged(i);
            }
        }
    }

    @Override
    public final void onItemUpdated(int i, FdLeakDumpResult result) {
        for (StateListener listener : this.listeners) {
            if (listener != null) {
                listener.onItemUpdated(i, result);
            }
        }
    }
}
