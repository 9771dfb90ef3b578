package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication

suspend fun clearUserCoroutine() {
    // Throws NullPointerException when BaseApplication has no instance.
    AppDatabase.getInstance(BaseApplication.getInstance()!!).commonFleetDao().clearAll()
}
