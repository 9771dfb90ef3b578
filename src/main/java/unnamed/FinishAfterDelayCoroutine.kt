package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * After a changed phone number or password (ChatEventDispatcher 24, 25): the screen closes one
 * second after the success toast, so the toast is seen first.
 */
class FinishAfterDelayCoroutine(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        activity.finish()
    }
}
