/*
 * Preinit callback for the Tencent X5 web core. It logs the view init result and stores whether X5
 * is in use in X5Enabled. Core init finishing does nothing. Static helpers send messages to
 * android.util.Log and fetch a Hilt entry point from a context.
 */
package unnamed

import android.content.Context
import com.tencent.smtt.sdk.QbSdk
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts

class FleetDataSource : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
    }

    override fun onViewInitFinished(isX5: Boolean) {
        LogDispatcher.logInfo("X5WebCore","X5WebCore.init <onViewInitFinished> isX5 : $isX5")
        X5Enabled = isX5
    }


    companion object {
        @JvmStatic
        fun printLog(priority: Int, tag: String, message: String, e: Exception?) {
            // Only priorities of at least Int.MAX_VALUE reach Log.println. A given exception's
            // stack trace is appended after a newline.
            if (priority >= Int.MAX_VALUE) {
                if (e == null) {
                    android.util.Log.println(priority, tag, message)
                } else {
                    android.util.Log.println(priority, tag, message + '\n' + android.util.Log.getStackTraceString(e))
                }
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            // 6 is android.util.Log.ERROR.
            printLog(6, tag, message, null)
        }
        @JvmStatic
        fun <S : Any?> getService(context: Context, serviceClass: Class<S>): S? {
            // Resolves the entry point against the Application behind the context, so any context
            // in the app yields the same component.
            return EntryPoints.get(Contexts.getApplication(context.applicationContext), serviceClass)
        }
    }
}
