/*
 * Closes the phone-modification activity after a 200 ms pause.
 */
package unnamed

import com.rennovik.transport.mine.ModifyPhoneActivity
import kotlinx.coroutines.delay

suspend fun ModifyPhoneCoroutine(activity:ModifyPhoneActivity) {
    delay(200)
    activity.finish()
}
