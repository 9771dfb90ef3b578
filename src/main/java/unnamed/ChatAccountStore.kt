package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication

/**
 * The chat account of the logged-in shipper: the mobile number is the user name, the user id the
 * password. Both are null when no user is stored.
 */
object ChatAccountStore {
    suspend fun getUserName(): String? =
        AppDatabase.getInstance(BaseApplication.instance!!).userDao().getUser()?.mobile

    suspend fun getPassword(): String? =
        AppDatabase.getInstance(BaseApplication.instance!!).userDao().getUser()?.id
}
