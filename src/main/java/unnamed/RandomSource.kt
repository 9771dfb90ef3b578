package unnamed

import java.util.Random

/**
 * Supplies the base class's Random from a ThreadLocal, so each thread lazily gets its own
 * instance.
 */
class RandomSource : AbstractPlatformRandom() {

    override val random: Random
        get() {
            return storage.get()
        }

    @JvmField
    val storage = RandomStorage()

    // Keeps one Random instance per thread
    class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
