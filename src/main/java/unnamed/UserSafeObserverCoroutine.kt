package unnamed

import com.rennovik.transport.mine.UserSafeActivity

/**
 * Suspends for as long as SafetyChecker.checkSafety does.
 */
suspend fun observeUserSafe(activity: UserSafeActivity) {
    SafetyChecker.checkSafety(activity)
}
