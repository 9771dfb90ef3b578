/*
 * Groups small shared helpers: a shared-flow factory with checked buffer settings, a lookup of the
 * running Application through reflection, a rethrow helper that keeps an earlier cause, a chat
 * opener and a positive-number check. The file-level suppression lets this code use internal
 * kotlinx.coroutines declarations such as SharedFlowImpl and Symbol. appContext is shared mutable
 * state. getApplicationContext fills it lazily and returns the cached value once it is non-null.
 * If both lookups give null, it stays null, so the next call tries both again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AppUtils4")

package unnamed

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.rennovik.core.ui.AppSmartActivity
import java.lang.reflect.Method
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.internal.Symbol

/**
 * Marker object built from the coroutines library's internal Symbol type, with the name NO_VALUE.
 */
@JvmField
internal val NO_VALUE = Symbol("NO_VALUE")

/**
 * Cache read and written by getApplicationContext. It is public and mutable, so a caller that sets
 * it directly makes later lookups skip reflection.
 */
@JvmField
var appContext: Context? = null

internal fun <T> createSharedFlow(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): SharedFlowImpl<T> {
    // Example: replay 0 and extraBufferCapacity 0 with DROP_OLDEST fail the third check below,
    // because a dropping strategy needs some buffer to drop from. Each failed check throws
    // IllegalArgumentException.
    require(replay >= 0) { "replay cannot be negative, but was $replay" }
    require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
    require(
        replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND
    ) { "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow" }
    val bufferCapacity0 = replay + extraBufferCapacity // falls back to Int.MAX_VALUE when the sum overflows
    // Example: replay Int.MAX_VALUE plus extraBufferCapacity 1 wraps to a negative sum, so the
    // capacity becomes Int.MAX_VALUE.
    val bufferCapacity = if (bufferCapacity0 >= 0) bufferCapacity0 else Integer.MAX_VALUE
    return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
}

fun getApplicationContext(): Context? {
  if (appContext == null) {
    var application: Application? = null
    try {
      // ActivityThread.currentApplication is a hidden static method, so it is reached by name and
      // invoked with a null receiver.
      val cStorage: Class<*> = Class.forName("android.app.ActivityThread")
      val oStorage: Method = cStorage.getDeclaredMethod("currentApplication")
      oStorage.isAccessible = true
      application = oStorage.invoke(null) as Application?
      RMonitorLog.instance.log(
        "CrashReport",
        "fetch currentApplication: $application"
      )
    } catch (th: Throwable) {
      // Any Throwable, including a missing class or method, is only logged, and application stays
      // null.
      RMonitorLog.instance.log(
        "CrashReport",
        "fetch currentApplication error $th"
      )
    }
    // The result is stored even when it is null, and the fallback below runs only in that case.
    appContext = application
    if (application == null) {
      var application2: Application? = null
      try {
        // Second source, AppGlobals.getInitialApplication, read the same way through reflection.
        val cStorage2: Class<*> = Class.forName("android.app.AppGlobals")
        val oStorage2: Method = cStorage2.getDeclaredMethod("getInitialApplication")
        oStorage2.setAccessible(true)
        application2 = oStorage2.invoke(null) as Application?
        RMonitorLog.instance.log(
          "CrashReport",
          "fetch getInitialApplication: $application2"
        )
      } catch (th2: Throwable) {
        RMonitorLog.instance.log(
          "CrashReport",
          "fetch getInitialApplication error $th2"
        )
      }
      // Overwrites the cache, possibly with null again.
      appContext = application2
    }
  }
  return appContext
}

// Runs the action and, if it fails, attaches the given cause to the new failure
suspend fun FlowCollector<*>.invokeCatching(action: suspend FlowCollector<*>.(Throwable?) -> Unit, cause: Throwable?) {
    try {
        action(cause)
    } catch (exception: Throwable) {
        // The identity check matters because addSuppressed throws IllegalArgumentException when a
        // throwable is added to itself. Example: cause IOException, action throws
        // IllegalStateException, so the IllegalStateException is rethrown carrying the IOException
        // as suppressed.
        if (cause != null && cause !== exception) {
            exception.addSuppressed(cause)
        }
        throw exception
    }
}

/**
 * An empty customId shows a toast with a fixed message and opens nothing.
 */
fun openChat(activity: AppSmartActivity, customId: String) {
    if (TextUtils.isEmpty(customId)) {
        ToastUtils.showActivityToast(activity, "\u5f53\u524d\u6ca1\u6709\u804a\u5929\u5bf9\u8c61")
    } else {
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed. customId is passed for both id arguments.
        activity.lifecycleScope.launch { openHuanXinChat(activity, customId, customId) }
    }
}

/**
 * Zero fails as well as negatives. Example: value 0 with name "size" throws
 * IllegalArgumentException with the message "size > 0 required but it was 0".
 */
fun requirePositive(value: Int, name: String) {
    require(value > 0) { "$name > 0 required but it was $value" }
}
