/*
 * Shows the remaining seconds, for example 42 as "42s", and keeps the view disabled on every tick.
 */
package unnamed

import android.widget.TextView

class CountdownTextSetter(
    private val view: TextView
) : (Long) -> Unit {
    override fun invoke(second: Long) {
        view.text = "${second}s"
        view.isEnabled = false
    }
}
