package unnamed

import android.view.View

/**
 * View action that does nothing.
 */
object NoOpViewAction : (View) -> Unit {
    /**
     * A single shared instance; the view argument is ignored.
     */
    override fun invoke(view: View) = Unit
}
