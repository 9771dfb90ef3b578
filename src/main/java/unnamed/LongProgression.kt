package unnamed

/**
 * step is fixed at 1, so every Long lies on the progression.
 */
public open class LongProgression(first: Long, last: Long) : Iterable<Long> {
    /** First element in the progression. */
    public val first: Long
    /** Last element in the progression. */
    public val last: Long
    /** Step of the progression. */
    public val step: Long = 1L

    init {
        this.first = first
        this.last = if (first < last) {
            // pull the end back so that it lies on the progression
            val lastMod = (last % step).let { if (it < 0L) it + step else it }
            val firstMod = (first % step).let { if (it < 0L) it + step else it }
            // With step 1 every mod is 0. For example, first=3, last=10 gives difference 0, and
            // last stays 10.
            val difference = ((lastMod - firstMod) % step).let { if (it < 0L) it + step else it }
            last - difference
        } else {
            // first >= last keeps last unchanged.
            last
        }
    }

    override fun iterator(): LongIterator {
        return kotlin.ranges.LongProgression.fromClosedRange(first, last, step).iterator()
    }
}
