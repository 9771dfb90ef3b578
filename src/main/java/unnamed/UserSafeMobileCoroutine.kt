package unnamed

import com.rennovik.cache.db.entity.User
import com.rennovik.transport.mine.UserSafeActivity

suspend fun UserSafeMobileCoroutine(activity:UserSafeActivity,user: User?) {
    // Only the else branch exists, so it always runs.
    when(UserSafeActivity.STATE_IDLE){
        else->{
            // Sets null when no user is given.
            activity.binding.value.setValue(user?.mobile)
            return
        }
    }
}
