/*
 * Gathers shared helpers and constants in one singleton. These are marker wrappers for lock and
 * state values, a mutex factory, a nullable string comparison, bitmap size and storage version
 * checks, and a way to start push audio. It also serves as a URI-to-file engine. The engine copies
 * a source path into the app sandbox through SandboxTransformUtils and passes the source path and
 * the copy's result to the callback. onReset does nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RawRes
import com.rennovik.core.push.PushPlayerService
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.coroutineScope

object MediaPushUtils : UriToFileTransformEngine, ResetCallback {
    @JvmStatic
    fun newMutex(): Mutex = Mutex()
    @JvmStatic
    infix fun String?.equalsNullable(other: Any?): Boolean = this == other


    @JvmField
    val NO_DECISION: PayloadWrapper = PayloadWrapper("NO_DECISION")
    @JvmField
    val RETRY_ATOMIC: PayloadWrapper = PayloadWrapper("RETRY_ATOMIC")
    @JvmField
    val UNLOCK_FAIL: PayloadWrapper = PayloadWrapper("UNLOCK_FAIL")


    @JvmField
    val LOCKED: PayloadWrapper = PayloadWrapper("LOCKED")
    @JvmField
    val UNLOCKED: PayloadWrapper = PayloadWrapper("UNLOCKED")
    @JvmField
    val LOCKED_STATE: EmptyWrapper = EmptyWrapper(LOCKED)
    @JvmField
    val UNLOCKED_STATE: EmptyWrapper = EmptyWrapper(UNLOCKED)
    @JvmField
    val NULL_VALUE: PayloadWrapper = PayloadWrapper("NULL")

    @JvmField
    val UNINITIALIZED: PayloadWrapper = PayloadWrapper("UNINITIALIZED")
    @JvmField
    val DONE: PayloadWrapper = PayloadWrapper("DONE")

    /**
     * Runs block in a child scope of the caller's coroutine without dispatching. The result
     * returns directly when block finishes without suspending.
     */
    @JvmStatic
    suspend fun <R> runSuspendBlock(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)


    @JvmStatic
    fun getBitmapByteCount(bitmap: Bitmap): Int {
        // Uses allocationByteCount, which can exceed byteCount for a reused bitmap, when the
        // reported SDK is KitKat or later.
        return if (PrivacyInformation.getInstance().sdkVersion() >= Build.VERSION_CODES.KITKAT) bitmap.allocationByteCount else bitmap.byteCount
    }

    @JvmStatic
    fun isScopedStorageRestricted(): Boolean {
        // True when isAtLeastLollipop holds and the reported SDK is below UPSIDE_DOWN_CAKE.
        return PrivacyVersionChecks.Versions.isAtLeastLollipop()
                && PrivacyInformation.getInstance().sdkVersion() < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }


    @JvmStatic
    fun startPushPlayer(context: Context, @RawRes audioMsgId: Int) {
        // Passes the raw resource id under the MSG_KEY extra.
        context.startService(Intent(context, PushPlayerService::class.java).apply {
            putExtra("MSG_KEY", audioMsgId)
        })
    }

    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Nothing is reported when call is null, and the source path serves as the callback's key.
        call?.onCallback(
            srcPath, SandboxTransformUtils.copyPathToSandbox(
                context,
                srcPath, mineType
            )
        )
    }

    override fun onReset() = Unit
}
