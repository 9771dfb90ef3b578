/*
 * Suspends for 200 ms without blocking the thread, then closes the activity.
 */
package unnamed

import com.rennovik.transport.mine.ModifyPwdActivity
import kotlinx.coroutines.delay

suspend fun ModifyPwdActivity.modifyPwdCoroutine() {
    delay(200)
    finish()
}
