package unnamed

import android.graphics.Color

/** The popups' accent colour; the input popup's focused field is underlined in it (DeferredAction kind 10). */
object PopupMenuUtils {
    @JvmField
    val PopupMenuConfig: Int = Color.parseColor("#333333")
}
