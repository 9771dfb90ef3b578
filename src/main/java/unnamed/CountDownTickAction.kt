package unnamed

/**
 * Reports each tick to [action] and, before the last tick, records how late the tick ran
 * and advances the expected time of the next tick.
 */
class CountDownTickAction(
    private val action: (Long) -> Unit,
    private val whichCountDown: Long,
    private val elapsedHolder: TimestampHolder,
    private val startTimeHolder: TimestampHolder,
    private val countDownIntervalValue: Long,
) {

    fun tick(elapsedTime: Long) {
        action(elapsedTime)

        // The callback always runs first. Bookkeeping is skipped once elapsedTime reaches
        // whichCountDown. Example: expected 1000, interval 1000, now 1030 gives elapsed 30 and
        // next expected 2000.
        if (elapsedTime < whichCountDown) {
            val currentTime = System.currentTimeMillis()
            elapsedHolder.value = currentTime - startTimeHolder.value
            startTimeHolder.value += countDownIntervalValue
        }
    }
}
