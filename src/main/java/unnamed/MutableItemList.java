/*
 * Holds one backing object whose kind depends on the constructor: a list, a ChuckConfig copy, a
 * TimeLimiter or a CountDownLatch of 1. getCount and getItem cast the backing to List, so they
 * work only after a constructor that stores a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MutableItemList implements ItemSource, TaskResult {
    public final Object backing;

    /**
     * Code 2 gives a ChuckConfig, 3 a TimeLimiter in minutes, 4 a CountDownLatch of 1, and any
     * other code an empty ArrayList.
     */
    public MutableItemList(int i) {
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    this.backing = new ArrayList();
                    return;
                }
                this.backing = new CountDownLatch(1);
                return;
            }
            TimeUnit timeUnit = TimeUnit.MINUTES;
            this.backing = new TimeLimiter(Ticker.INSTANCE, timeUnit);
            return;
        }
        this.backing = new ChuckConfig();
    }

    @Override
    public final int getCount() {
        // Throws ClassCastException when the backing is not a List.
        return ((List) this.backing).size();
    }

    public final ArrayList copyList() {
        ArrayList arrayList = new ArrayList();
        // Any failure, such as a backing that is not a list, is swallowed and yields an empty copy.
        try {
            arrayList.addAll((List) this.backing);
        } catch (Throwable th) {
        }
        return arrayList;
    }

    @Override
    public final Object getItem(int i) {
        if (i >= 0) {
            List list = (List) this.backing;
            if (i < list.size()) {
                return list.get(i);
            }
        }
        // Negative or too-large indexes return an empty string rather than null or an exception.
        return "";
    }

    public MutableItemList(List<?> list) {
        this.backing = list;
    }

    public MutableItemList(ChuckConfig config) {
        this.backing = new ChuckConfig(config);
        // Each class in the source's set is added to the new config's classes after the copy
        // constructor runs.
        for (Object cls : Collections.unmodifiableSet(config.classes)) {
            ((ChuckConfig) this.backing).classes.add((Class) cls);
        }
    }

    public MutableItemList(TimeUnit timeUnit) {
        this.backing = new TimeLimiter(Ticker.INSTANCE, timeUnit);
    }
}
