package unnamed

import com.rennovik.transport.mine.ModifyPhoneActivity

suspend fun ModifyPhoneActivity.startCountdown() {
    // Does nothing when viewBinding is null.
    viewBinding?.start()
}
