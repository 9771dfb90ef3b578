/*
 * Gives the cargo notice view focus just before its next draw, doing nothing when binding is null.
 */
package unnamed

import androidx.core.view.doOnPreDraw
import com.rennovik.transport.home.fragment.JointOrderFragment

fun JointOrderFragment.focusNotice() {
    binding?.let {
        it.tvCargoInfoNotice.let { view ->
            view.doOnPreDraw {
                view.requestFocus()
            }
        }
    }
}
