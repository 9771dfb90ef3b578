/*
 * Emits the milliseconds left in a one-minute countdown about once per second until the deadline
 * passes.
 */
package unnamed

import android.text.format.DateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CountdownTicker {
	suspend fun run(emitter: FlowCollector<Long>) {
		// The deadline lies 59,999 ms ahead, so the first value is at most 59,999.
		val deadline: Long = System.currentTimeMillis() + 60000L - 1

		while (System.currentTimeMillis() < deadline) {
			// Clamps to zero if the deadline passes between the loop check and this line.
			val delta: Long = (deadline - System.currentTimeMillis()).let { remaining ->
				remaining.takeIf { it >= 0 } ?: 0L
			}
			emitter.emit(delta)
			delay(DateUtils.SECOND_IN_MILLIS)
		}
	}
}
