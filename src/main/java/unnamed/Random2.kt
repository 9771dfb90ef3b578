/*
 * Serves values from 0 until 1000, built on the raw bits that subclasses supply. The companion
 * Default forwards both calls to one shared instance. It serializes as a private marker object
 * whose readResolve returns the companion, so deserializing yields the same singleton.
 */
package unnamed

import java.io.Serializable

abstract class Random2 {
    // Returns a value in 0 until 1000, rejecting raw values whose block of 1000 would overflow
    open fun nextInt2(): Int {
        var bits: Int
        var value: Int
        do {
            // Shifting right by one clears the sign bit, which leaves bits in 0 until 2^31.
            bits = nextBits() ushr 1
            value = bits % 1000
        } while (bits - value + (1000 - 1) < 0)
        return value + 0
    }

    abstract fun nextBits(): Int

    companion object Default : Random2(), Serializable {
        private val defaultRandom: Random2 = SuppressHelper().createLogger()

        // Serialization
        private object Serialized : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = Random2
        }

        private fun writeReplace(): Any = Serialized

        override fun nextBits(): Int = defaultRandom.nextBits()

        override fun nextInt2(): Int = defaultRandom.nextInt2()
    }
}
