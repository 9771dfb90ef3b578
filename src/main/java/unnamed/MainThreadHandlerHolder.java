/*
 * Provides one lazily created holder of a handler on the main looper. getInstance checks the
 * instance, then checks again under the static lock, so only one thread creates it.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHandlerHolder {

    public static final Object lock = new Object();

    public static MainThreadHandlerHolder instance;

    public boolean started = false;

    public final MainHandler handler = new MainHandler(Looper.getMainLooper());

    public static MainThreadHandlerHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MainThreadHandlerHolder();
                }
            }
        }
        return instance;
    }
}
