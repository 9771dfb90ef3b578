package unnamed

import android.content.Context
import android.text.style.ImageSpan
import android.view.View

/**
 * An image in a text that reacts to a tap; LinkTouchMovementMethod calls onClick.
 */
abstract class ClickableImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {
    abstract fun onClick(widget: View)
}
