package unnamed

import android.view.View

/**
 * View callback that does nothing.
 */
object NoOpViewCallback : (View) -> Unit {
    /**
     * A single shared instance; the view argument is ignored.
     */
    override fun invoke(view: View) = Unit
}
