package unnamed

import android.content.Context
import android.util.Log
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.shipper.ui.MainActivity
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler

/**
 * Copies the stored user's mobile and id, plus the login token and rid, into CrashMonitor user
 * data.
 */
class InitUserDataCoroutine(private val activity: MainActivity) {

    /**
     * 初始化用户数据
     */
    suspend fun execute() {
        val map = mutableMapOf<String, Any?>()

        val database =
            AppDatabase.getInstance(BaseApplication.instance!!)
        database.userDao().getUser()?.let {
            val context: Context = activity.getActivityContext()
            val mobile = it.mobile
            if (mobile != null) {
                // The user id is set only when the monitor is both initialized and started;
                // otherwise only an error is logged, and the map is still filled.
                if (CrashMonitor.isInitialized && MonitorStatus.isStarted()) {
                    CrashMonitor.setUserId(context, mobile)
                    UserInfoReporter.update(102, mobile)
                } else {
                    Log.e("Bugly_Init", "update user id failed, pls init monitor first!")
                }
            }
            map["mobile"] = it.mobile
            map["userId"] = it.id
        }

        database.commonFleetDao().getUserLoginInfo()?.let {
            map["token"] = it.token
            map["rid"] = it.rid
        }

        val context: Context = activity.getActivityContext()
        for ((key, entryValue) in map) {
            var value = entryValue as String?
            if (!CrashMonitor.isInitialized) {
                Log.e("Bugly_Init", "put user data failed, pls init monitor first!")
                continue
            }
            if (TextHelper.isEmpty(key)) {
                MonitorLog.log(2, "putUserData args key should not be null")
                continue
            }
            if (TextHelper.isEmpty(value)) {
                MonitorLog.log(2, "putUserData args value should not be null")
                continue
            }
            if (!key.matches("[a-zA-Z[0-9]_]+".toRegex())) {
                MonitorLog.log(2, "putUserData args key should match [a-zA-Z[0-9]_]+  {$key}")
                continue
            }
            // 以 _userParam_ 命名的键允许更长的值
            val limit = if (key.contains("_userParam_")) 4000 else 200
            // Example: a 250-character value under a plain key keeps its first 200 characters;
            // keys containing _userParam_ allow up to 4000.
            if (value!!.length > limit) {
                MonitorLog.log(2, "user data value length over limit %d , has been cutted!", limit)
                value = value.substring(0, limit)
            }
            val store = CrashDataStore.getInstance(context)
            // The key set is read under store.lock. An existing key is replaced before the size
            // and key-length checks, so replacing always succeeds.
            val keys = synchronized(store.lock) { store.userData.keys }
            if (keys.contains(key)) {
                CrashDataStore.getInstance(context).putUserData(key, value)
                MonitorLog.log(1, "replace KV %s %s", key, value)
                continue
            }
            // A new key is dropped once the store holds 500 entries or when the key is longer than
            // 50 characters.
            if (store.userDataSize() >= 500) {
                MonitorLog.log(2, "user data size is over limit %d , will drop this new key %s", 50, key)
                continue
            }
            if (key.length > 50) {
                MonitorLog.log(2, "user data key length over limit %d , will drop this new key %s", 50, key)
                continue
            }
            // Only new keys reach the native handler, and only when one exists; replaced keys
            // update just the store.
            NativeCrashHandler.getInstance()?.putKeyValueToNative(key, value)
            CrashDataStore.getInstance(context).putUserData(key, value)
            MonitorLog.log(5, "[param] set user data: %s - %s", key, value)
        }
    }

}
