/*
 * Holds a volatile long that starts at 1 and is updated atomically only through the shared
 * numberUpdater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class SerialCounter {

    companion object {
        /** 用来原子性更新 number 字段的 updater **/
        @JvmField
        val numberUpdater = AtomicLongFieldUpdater.newUpdater(SerialCounter::class.java, "number")
    }

    /**
     * AtomicLongFieldUpdater requires this field to be a volatile long, and it finds the field by
     * the name "number".
     */
    @Volatile private var number: Long = 1
}
