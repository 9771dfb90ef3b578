/*
 * Picks the splash screen's next route: main only when the login cache reports logged in and the
 * database holds a user, otherwise login.
 */
package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.shipper.ui.SplashActivity

suspend fun SplashActivity.navNext() {
    if (!LoginCache.isLoggedIn()) {
        Router.build("/login/LoginActivity").navigation(null, null)
        finish()
        return
    }
    // Throws a NullPointerException when BaseApplication.instance is still null.
    val user = AppDatabase.getInstance(BaseApplication.instance!!).userDao().getUser()
    if (user != null) {
        Router.build("/app/MainActivity").navigation(null, null)
    } else {
        Router.build("/login/LoginActivity").navigation(null, null)
    }
    finish()
}
