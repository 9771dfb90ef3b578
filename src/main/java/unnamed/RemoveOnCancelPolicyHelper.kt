/*
 * Looks up the public setRemoveOnCancelPolicy(boolean) once, when the object loads, and keeps null
 * if that fails.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

internal object RemoveOnCancelPolicyHelper {

    /** 反射获取 setRemoveOnCancelPolicy，获取失败时为 null */
    @JvmField
    val setRemoveOnCancelPolicyMethod: Method? = runCatching {
        // runCatching turns any lookup exception into null.
        ScheduledThreadPoolExecutor::class.java.getMethod(
            "setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType
        )
    }.getOrNull()

}
