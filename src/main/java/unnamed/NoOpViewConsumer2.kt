/*
 * A view callback that ignores the view it receives and does nothing.
 */
package unnamed

import android.view.View

private object NoOpViewConsumer2 : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
