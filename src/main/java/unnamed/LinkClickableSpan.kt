/*
 * A clickable text span that opens showCallDialog with its url when tapped, and draws in a fixed
 * link colour on a transparent background.
 */
package unnamed

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickableSpan(
    private val url: String,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        showCallDialog(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = 0xFF45B035.toInt()  // 链接颜色
        ds.bgColor = Color.TRANSPARENT
    }
}
