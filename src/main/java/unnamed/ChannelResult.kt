/*
 * Wraps a channel outcome whose value is either a plain value or a Failed marker. Closed is a
 * Failed that carries a cause, and equality and hashing follow the held value.
 */
package unnamed

/**
 * Holds either a plain value or a [Failed] / [Closed] marker.
 */
public class ChannelResult<out T>(val value: Any?) {

    override fun equals(other: Any?): Boolean =
        other is ChannelResult<*> && value == other.value

    override fun hashCode(): Int =
        value?.hashCode() ?: 0

    /**
     * A plain Failed prints as Value(Failed), since only Closed has its own form.
     */
    override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }

    @PublishedApi
    internal open class Failed {
        override fun toString(): String = "Failed"
    }

    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    companion object {
        @PublishedApi
        internal val FAILED = Failed()


    }
}
