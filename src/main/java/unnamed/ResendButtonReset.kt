/*
 * Restores the text view's fixed label and makes it enabled again.
 */
package unnamed

import android.widget.TextView

class ResendButtonReset(private val textView: TextView) : () -> Unit {
    override fun invoke() {
        textView.text = "重新发送"
        textView.isEnabled = true
    }
}
