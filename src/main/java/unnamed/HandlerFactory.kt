/*
 * Builds handlers that send asynchronous messages, which the looper's sync barriers do not hold
 * back, and keeps a dispatcher on the main looper. On API 28 and above it calls
 * Handler.createAsync; below that, it calls the three-argument constructor with the async flag
 * set, and falls back to a plain Handler.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

@Volatile
private var choreographer: Choreographer? = null

// Dispatcher on the main looper, or null when it cannot be created
private val mainDispatcher: BaseHandlerDispatcher? = runCatching {
    // Built once, when the file is first loaded; runCatching turns any reflection failure into a
    // null dispatcher.
    HandlerContextDispatcher(createAsyncHandler(Looper.getMainLooper()))
}.getOrNull()

@VisibleForTesting
fun createAsyncHandler(looper: Looper): Handler {
    return when {
        // Errors thrown by invoke here are not caught inside this function and reach the caller.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            @Suppress("JAVA_CLASS_ON_COMPANION")
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        else -> {
            try {
                @Suppress("JAVA_CLASS_ON_COMPANION")
                val constructor = Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                // null is the callback and true is the async flag.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Only a missing constructor reaches this branch, and the handler it returns sends
                // ordinary synchronous messages.
                Handler(looper)
            }
        }
    }
}
