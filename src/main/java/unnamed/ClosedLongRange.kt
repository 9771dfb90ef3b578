/*
 * A closed Long range built on LongProgression, with start and endInclusive mapped to first and
 * last.
 */
package unnamed

import kotlin.ranges.ClosedRange

public class ClosedLongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive), ClosedRange<Long> {
    override val start: Long get() = first
    override val endInclusive: Long get() = last

    /**
     * All empty ranges are equal, so 5..1 equals 1..0, and they all hash to -1; non-empty ranges
     * must match on both bounds.
     */
    override fun equals(other: Any?): Boolean = other is ClosedLongRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()
    override fun isEmpty(): Boolean = first > last
    override fun toString(): String = "$first..$last"

    companion object {
        init {
            ClosedLongRange(1, 0)
        }
    }
}
