/*
 * Reads fields of the stored login record from the app database, querying it again on every call,
 * and each getter returns null when no record exists.
 */
package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication

object LoginCache {
    suspend fun getEmUserName(): String? {
        // Throws if BaseApplication.instance is null.
        return AppDatabase.getInstance(BaseApplication.instance!!).commonFleetDao().getLoginInfo()?.emUserName
    }

    suspend fun getEmUserPassword(): String? {
        return AppDatabase.getInstance(BaseApplication.instance!!).commonFleetDao().getLoginInfo()?.emUserPassword
    }

    suspend fun getToken(): String? {
        return AppDatabase.getInstance(BaseApplication.instance!!).commonFleetDao().getLoginInfo()?.token
    }

    suspend fun isLoggedIn(): Boolean {
        val token = getToken()
        // An empty token counts as logged out, the same as a missing one.
        return !token.isNullOrEmpty()
    }
}
