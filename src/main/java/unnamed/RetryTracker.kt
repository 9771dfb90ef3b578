package unnamed

/** The modes whose errors the screens have met and not yet cleared. */
object RetryTracker {
    private val recorded = mutableSetOf<Int>()

    @Synchronized
    fun record(mode: Int) {
        recorded.add(mode)
    }

    @Synchronized
    fun clear(mode: Int) {
        recorded.remove(mode)
    }
}
