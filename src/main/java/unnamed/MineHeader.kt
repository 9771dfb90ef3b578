package unnamed

import android.app.Activity
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.core.root.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The mine tab's header and menu helpers: the stored user's name and description and the login
 * check.
 */
object SysCacheManager {
    fun getIsLogin(): Boolean = runBlocking(Dispatchers.IO) { LoginCache.isLoggedIn() }
}

object KeyConfig {
    const val customerService = "customerService"
}

private fun storedUser(): User? = runBlocking(Dispatchers.IO) {
    AppDatabase.getInstance(BaseApplication.instance!!).userDao().getUser()
}

fun getNickname(): String {
    if (!SysCacheManager.getIsLogin()) return "登录/注册"
    val user = storedUser()
    return user?.name?.takeIf { it.isNotEmpty() } ?: user?.mobile.orEmpty()
}

fun getHeadDes(): String {
    if (!SysCacheManager.getIsLogin()) return "登录后享受更多服务"
    return storedUser()?.mobile.safeEncryptPhone()
}

/** A phone number with its middle four digits hidden (138****8000); other text as it is. */
fun String?.safeEncryptPhone(): String {
    val mobile = this.orEmpty()
    return if (mobile.length == 11) mobile.replaceRange(3, 7, "****") else mobile
}

/** Runs block for a logged-in user; otherwise opens the login screen. */
fun appIntercept(activity: Activity, block: () -> Unit) {
    if (SysCacheManager.getIsLogin()) block() else Router.goPassport()
}
