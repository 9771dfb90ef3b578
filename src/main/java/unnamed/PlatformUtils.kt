/*
 * Copies text to the clipboard and runs sound actions one at a time for the whole process. The
 * init block starts a collector on the process lifecycle scope when the object is first used.
 * collectLatest cancels an action that is still running once a newer one arrives.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object PlatformUtils {
  @JvmStatic
  fun copyToClipboard(context: Context, text: String) {
    // The safe cast gives null when the service is missing, and then nothing is copied.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.setPrimaryClip(ClipData.newPlainText("label", text))
  }

  @JvmField
  val soundFlow = MutableSharedFlow<suspend () -> Unit>()

  init {
    ProcessLifecycleOwner.get().lifecycleScope.launch {
      soundFlow.collectLatest {
        try {
          logInfo("PlatformUtils", "soundFlow collectLatest")
          it()
        } catch (e: Exception) {
          // A failing sound action is ignored
        }
      }
    }
  }
}
