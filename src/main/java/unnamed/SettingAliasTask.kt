/*
 * Reads the current user's id from the app database, logs it, and sets it as the push alias with a
 * sequence number one above AppConfig's jpushAliasSequence value.
 */
package unnamed

import cn.jpush.android.api.JPushInterface
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.mine.SettingActivity

/**
 * 功能：设置推送别名的挂起任务。
 */
suspend fun SettingActivity.SettingAliasTask() {
    val userId = AppDatabase.getInstance(BaseApplication.instance!!).userDao().getUser()?.id
    logInfo("PushManager", "setAlias: $userId ")
    JPushInterface.setAlias(this, AppConfig.getInt(1, "jpushAliasSequence") + 1, userId)
}
