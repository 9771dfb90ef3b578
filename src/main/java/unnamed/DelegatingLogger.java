/*
 * Wraps a single untyped target whose runtime type is set by the constructor used: a presized map,
 * a logger delegate, or one of several collection types. Each method casts target to the type it
 * needs. putEntry therefore works only with the map, and the log methods only with a target
 * implementing Logger2; a mismatch throws ClassCastException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

public final class DelegatingLogger implements Logger2 {
    public Object target;

    public DelegatingLogger() {
        // 59 / 0.75 + 1 truncates to 79, and 79 × 0.75 is about 59, so roughly 59 entries fit
        // before the map resizes.
        Map map = new LinkedHashMap<>((int) (59 / 0.75F + 1.0F));
        target = map;
    }

    public DelegatingLogger(LoggerDelegate parameters) {
        this.target = parameters;
    }

    public void putEntry(String key, ViewModelProviderRegistry.IndexedViewModelProvider value) {
        ((Map) this.target).put(key, value);
    }

    @Override
    public void logWithException(Level level, String msg, Exception exception) {
        ((Logger2) this.target).logWithException(level, msg, exception);
    }

    @Override
    public void log(Level level, String msg) {
        ((Logger2) this.target).log(level, msg);
    }

    // 1: stack, 2: linked list, 3: copy-on-write list; any other value leaves the target unset.
    public DelegatingLogger(int i) {
        switch (i) {
            case 0: {
                break;
            }
            case 1: {
                Stack stack = new Stack<>();
                this.target = stack;
                break;
            }
            case 2: {
                LinkedList likedList = new LinkedList<>();
                target = likedList;
                break;
            }
            case 3: {
                CopyOnWriteArrayList localAtom;
                localAtom = new CopyOnWriteArrayList();
                this.target = localAtom;
                break;
            }
        }
    }
}
