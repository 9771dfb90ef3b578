/*
 * Click handler that runs the activity's sync in a coroutine.
 */
package unnamed

import android.view.View

import com.rennovik.transport.mine.EnterpriseUseCarActivity

import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope

class UseCarClickHandler(
    private val activity: EnterpriseUseCarActivity,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Each click starts a new coroutine in lifecycleScope, so rapid clicks run overlapping
        // syncs, and destroying the activity cancels them.
        activity.lifecycleScope.launch {
            activity.sync()
        }
    }
}
