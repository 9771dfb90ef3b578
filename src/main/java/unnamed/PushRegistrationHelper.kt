/*
 * Static wrappers over the JPush SDK that read this device's registration ID and stop or resume
 * push delivery. Each one passes the application context to the SDK rather than the context it was
 * given.
 */
package unnamed

import android.content.Context
import cn.jpush.android.api.JPushInterface

object PushRegistrationHelper {
    @JvmStatic
    fun getRegistrationId(context: Context): String {
        //1.获取极光推送Id
        val registrationID = JPushInterface.getRegistrationID(context.applicationContext)
        LogDispatcher.d("PushManager", "getRId: $registrationID")
        return registrationID
    }

    /** Stops push delivery to this installation (the setting screen's push switch). */
    @JvmStatic
    fun stopPush(context: Context) = JPushInterface.stopPush(context.applicationContext)

    /**
     * Counterpart to stopPush; it re-enables delivery after a stop.
     */
    @JvmStatic
    fun resumePush(context: Context) = JPushInterface.resumePush(context.applicationContext)
}
