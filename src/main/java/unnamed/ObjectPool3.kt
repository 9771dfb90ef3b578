/*
 * Hands out reusable slots from a lazily created array that doubles in size when every slot is
 * counted as in use. Acquire scans from the cursor, wrapping around, and takes the first slot
 * whose tryAcquire succeeds. Release lowers the count and resumes the continuations that the slot
 * drains. Both methods update count and cursor under the pool's lock, but they adjust the optional
 * Job2 stats outside it.
 */
package unnamed

abstract class ObjectPool3<S : PoolSlot<*>> {

    protected var slots: Array<S?>? = null

    protected var count: Int = 0

    protected var cursor: Int = 0

    private var stats: Job2? = null

    abstract fun createSlotArray(): Array<S?>

    abstract fun createSlot(): S

    fun acquire(): S {
        val slot: S
        val stats: Job2?
        synchronized(this) {

            var slots = this.slots
            if (slots == null) {
                slots = createSlotArray()
                this@ObjectPool3.slots = slots
            } else if (count >= slots.size) {
                // For example, four slots that are all in use grow to eight; the new slots stay
                // null until the scan creates them.
                val nextSize = slots.size * 2
                slots = slots.copyOf(nextSize)
                this@ObjectPool3.slots = slots
            }

            // Walk the slots from the cursor, wrapping around, until one can be taken
            var index = cursor
            var candidate: S
            do {

                var next = slots[index]
                if (next == null) {
                    next = createSlot()
                    slots[index] = next
                }
                candidate = next

                index++
                if (index >= slots.size) {
                    index = 0
                }
            } while (!candidate.tryAcquire(this))

            this.cursor = index
            this.count++
            slot = candidate
            stats = this.stats
        }

        stats?.adjust(1)
        return slot
    }

    fun release(slot: S) {
        val stats: Job2?
        val waitings = synchronized(this) {
            this.count--
            stats = this.stats
            if (this.count == 0) {
                // With nothing in use, the next scan starts from index zero.
                this.cursor = 0
            }
            return@synchronized slot.drainWaiters(this)
        }

        for (waiting in waitings) {
            waiting?.resumeWith(Result.success(Unit))
        }

        stats?.adjust(-1)
    }

    fun getStats(): Job2 = synchronized(this) {
        var stats = this.stats
        // Created once, seeded with the count at that moment.
        if (null == stats) {
            stats = Job2(this.count)
            this.stats = stats
        }
        return@synchronized stats
    }
}
