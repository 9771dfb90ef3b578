/*
 * Reuses Poolable objects through a bounded queue. obtain takes a pooled item, or calls create
 * when the queue is empty. release returns an item to the queue only while fewer than 20 are held
 * and drops any others.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ObjectPool {
    public final Object pool;

    /**
     * The given stream becomes the queue itself, so it must implement Queue or obtain and release
     * throw ClassCastException.
     */
    public ObjectPool(JceInputStream2 jceInputStream) {
        this.pool = jceInputStream;
    }

    public abstract Poolable create();

    public abstract boolean isAvailable();

    public abstract void reset();

    public final Poolable obtain() {
        Poolable item = (Poolable)((Queue)this.pool).poll();
        return item != null ? item : this.create();
    }

    public boolean validate() {
        return true;
    }

    // keeps at most 20 released items
    public final void release(Poolable obj) {
        if (((Queue)this.pool).size() < 20) {
            ((Queue)this.pool).offer(obj);
        }

    }

    public ObjectPool(int kind) {
        if (kind != 1) {
            char[] table = CharTable.VALUES;
            this.pool = new ArrayDeque(20);
            return;
        }
        this.pool = new ArrayDeque(20);
    }
}
