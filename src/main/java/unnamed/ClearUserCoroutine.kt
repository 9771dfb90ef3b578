package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication

suspend fun clearUserCoroutine() {
    // Throws when BaseApplication has no instance yet.
    AppDatabase.getInstance(BaseApplication.instance).commonFleetDao().deleteLoginInfo()
}
