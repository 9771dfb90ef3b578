package unnamed

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.User
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.mine.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The mine tab's header and menu helpers: the stored user's name and description, the login
 * check and the round avatar.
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

fun ImageView.setRoundImageFromIcon(url: String?) {
    Glide.with(this).load(url).placeholder(R.drawable.vector_drawable_user_avatar)
        .error(R.drawable.vector_drawable_user_avatar).circleCrop().into(this)
}

/** Runs block for a logged-in user; otherwise opens the login screen. */
fun appIntercept(activity: Activity, block: () -> Unit) {
    if (SysCacheManager.getIsLogin()) block() else Router.goPassport()
}
