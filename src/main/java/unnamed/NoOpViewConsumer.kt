/*
 * A View callback that ignores the view it is given.
 */
package unnamed

import android.view.View

object NoOpViewConsumer : Function1<View, Unit> {
    override fun invoke(view: View) {}
}
