package unnamed

import android.content.Context
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.shipper.ui.MainActivity
import com.tencent.bugly.crashreport.CrashReport

/**
 * Copies the stored user's mobile and id, plus the login token and rid, into Bugly's (CrashReport) user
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
                // Bugly's own call: it sets the user id only when the monitor is initialized and
                // started; otherwise it only logs an error, and the map is still filled.
                CrashReport.setUserId(context, mobile)
            }
            map["mobile"] = it.mobile
            map["userId"] = it.id
        }

        database.commonFleetDao().getLoginInfo()?.let {
            map["token"] = it.token
            map["rid"] = it.rid
        }

        val context: Context = activity.getActivityContext()
        for ((key, entryValue) in map) {
            // Bugly's own call checks that it is initialized, that key and value are set, the key
            // pattern [a-zA-Z[0-9]_]+, the value length (200, or 4000 for keys containing
            // _userParam_), at most 500 keys and key length 50; it logs and drops what fails.
            CrashReport.putUserData(context, key, entryValue as String?)
        }
    }

}
