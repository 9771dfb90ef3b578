/*
 * Suspends until runtime permissions have been requested and answers with a Toggle: Off when the
 * result is granted, On otherwise. ensurePermissions sends one request through
 * PermissionFragmentProvider, batches the results, passes the batch through PermissionListCombiner
 * and lets EnsurePermissionsConsumer resume the coroutine; if building that chain throws, the
 * current grant state is read directly.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class EnsurePermissionsConsumer(private val continuation: CancellableContinuation<Toggle>) :
    Consumer<Permission> {
    override fun accept(permission: Permission) {
        // The check keeps a cancelled or already resumed coroutine from being resumed again.
        if (continuation.isActive) {
            if (permission.granted) {
                continuation.resume(Toggle.Off)
            } else {
                val shouldJump = !permission.shouldShowRequestPermissionRationale
                continuation.resume(Toggle.On(shouldJump))
            }
        }
    }
}

suspend fun ensurePermissions(
    activity: FragmentActivity,
    permissions: Array<String>,
): Toggle =
    suspendCancellableCoroutine { continuation ->
        try {
            PermissionFragmentProvider(activity)
                .request(Observable.just(PermissionFragmentProvider.TRIGGER), *permissions)
                .buffer(permissions.size)
                .flatMap(PermissionListCombiner(), Int.MAX_VALUE)
                .subscribe(
                    EnsurePermissionsConsumer(continuation)
                )
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the current grant state of every permission
            val granted =permissions.all {
                ContextCompat.checkSelfPermission(
                    activity,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }

            if (granted) {
                continuation.resume(Toggle.Off)
            } else {
                // Any permission not yet granted gives On(true).
                continuation.resume(Toggle.On(true))
            }
        }
    }
