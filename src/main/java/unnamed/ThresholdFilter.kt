package unnamed

class ThresholdFilter(private val state: TimeSlotCalculator) : () -> List<Long> {
    override fun invoke(): List<Long> {
        val calculator = state

        // first() throws NoSuchElementException when hourSlots or minuteSlots is empty; only the
        // first offsets count.
        val hourSlot = calculator.hourSlots.first().toLong()
        val minuteSlot = calculator.minuteSlots.first().toLong()
        // keep the timestamps that still lie after the cutoff once the first offsets are added
        return calculator.dayTimestamps.filter { it + hourSlot + minuteSlot > calculator.cutoffMillis }
    }
}
