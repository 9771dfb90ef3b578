/*
 * Holds a static instance, a shared lock object and a list of listeners that are each called with
 * whether sub-process configuration is enabled.
 */
package unnamed;

import java.util.ArrayList;

public final class SubProcessConfigManager {
    public static final Object lock = new Object();
    public static SubProcessConfigManager instance;
    public final ArrayList<SubProcessConfigListener> listeners = new ArrayList<>();

    public interface SubProcessConfigListener {
        void onSubProcessConfigChanged(boolean enabled);
    }
}
