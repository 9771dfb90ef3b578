/*
 * A random source backed by the calling thread's ThreadLocalRandom, so threads never share a
 * generator instance.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {

    override fun nextInt(): Int {
        // Returns only values from 0 to 999, not the full Int range.
        return ThreadLocalRandom.current().nextInt(0, 1000)
    }

    override val random: Random
        get() = ThreadLocalRandom.current()
}
