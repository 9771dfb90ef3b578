package unnamed

import com.rennovik.transport.mine.UserSafeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the screen's current user is collected.
 */
suspend fun observeUserSafe(activity: UserSafeActivity) {
    activity.viewModel.currentUser.collect { UserSafeMobileCoroutine(activity, it) }
}

/** observeUserSafe as the block the dispatchers launch (ChatEventDispatcher case 27). */
class UserSafeObserverCoroutine(private val activity: UserSafeActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeUserSafe(activity)
}
