/*
 * Calls start on the activity's viewBinding; a null binding makes each call do nothing.
 */
package unnamed

import com.rennovik.transport.mine.ModifyPhoneActivity
import com.rennovik.transport.mine.ModifyPwdActivity

suspend fun ModifyPhoneActivity.startCountdown() {
    viewBinding?.start()
}

suspend fun ModifyPwdActivity.startCountdown() {
    viewBinding?.start()
}
