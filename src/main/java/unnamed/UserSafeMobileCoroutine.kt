package unnamed

import com.rennovik.cache.db.entity.User
import com.rennovik.transport.mine.UserSafeActivity

suspend fun UserSafeMobileCoroutine(activity:UserSafeActivity,user: User?) {
    // Only the else branch exists, so it always runs.
    when(UserSafeActivity.STATE_IDLE){
        else->{
            // Shows an empty number when no user is given.
            activity.binding.tvPhoneNumberValue.text = user?.mobile.safeEncryptPhone()
            return
        }
    }
}
