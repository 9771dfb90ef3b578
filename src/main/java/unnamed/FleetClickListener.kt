package unnamed

import android.view.View

/**
 * Click of a view of the joint cargo info screen, picked by [target]. 1 is the cargo notice bar,
 * which takes the click so that it does not reach the form below, as the other cargo screens do.
 */
class FleetClickListener(val target: Int) : (View) -> Unit {
    override fun invoke(v: View) {
    }
}
