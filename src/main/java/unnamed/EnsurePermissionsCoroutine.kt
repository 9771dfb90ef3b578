/*
 * Suspends until a set of runtime permissions is resolved and reports the outcome as a Toggle: Off
 * when granted, On carrying a flag when denied. run starts an RxPermissions combined request, and
 * PermissionResultListener turns its result into a resume. If starting the request throws, the
 * current grant state is read directly instead.
 */
package unnamed

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class EnsurePermissionsCoroutine(private val fragment: Fragment, private val permissions: Array<out String>) {

    /**
     * Resumes the waiting continuation at most once per result; the isActive check skips results
     * that arrive after cancellation or an earlier resume.
     */
    class PermissionResultListener(private val continuation: CancellableContinuation<Toggle>) : Consumer1 {
        override fun accept(result: Any?) {
            val permission = result as Permission
            if (continuation.isActive) {
                Log.d(
                    "XTQ",
                    "ensurePermissions: shouldShowRequestPermissionRationale = ${permission.shouldShowRequestPermissionRationale}"
                )
                if (permission.granted) {
                    continuation.resume(Toggle.Off)
                } else {
                    // On carries the negated rationale flag, so it is true when the system would
                    // not show a rationale for the denied request.
                    continuation.resume(Toggle.On(!permission.shouldShowRequestPermissionRationale))
                }
            }
        }
    }

    /**
     * <h3>请求权限 (异步任务)</h3>
     */
    suspend fun run(): Toggle =
        suspendCancellableCoroutine { continuation ->
            try {
                RxPermissions(fragment)
                    .requestEachCombined(*permissions)
                    .subscribe(PermissionResultListener(continuation))
            } catch (e: Exception) {
                // 捕获所有异常（检查异常和非检查异常）
                // 记录异常日志
                e.printStackTrace()
                // In the fallback, a present context gives Off if every permission is already
                // granted and On(true) otherwise. Without a context, the coroutine is cancelled
                // with the caught exception.
                if (continuation.isActive) {
                    fragment.context?.let {
                        if (permissions.all { permission_ ->
                                ContextCompat.checkSelfPermission(
                                    it,
                                    permission_
                                ) == PackageManager.PERMISSION_GRANTED
                            }) {
                            continuation.resume(Toggle.Off)
                        } else {
                            continuation.resume(Toggle.On(true))
                        }
                    } ?: continuation.cancel(e)
                }
            }
        }
}
