package unnamed

import android.view.View

/**
 * Shared click handler that ignores the view and does nothing.
 */
object ViewClickIgnoredLambda : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
