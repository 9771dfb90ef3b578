package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 从 duration 递减到 0 依次发射，每次发射后等待 interval 减去 timer.value 毫秒
 */
fun countDownFlow(
    duration: Long,
    interval: Long,
    timer: TimestampHolder
): Flow<Long> = flow {
    for (count in duration downTo 0) {
        emit(count)
        // With interval 1000 and timer.value 200, this waits 800 ms; a result of zero or less does
        // not wait.
        delay(interval - (timer.value))
    }
}
