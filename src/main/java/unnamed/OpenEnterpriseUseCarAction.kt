/*
 * Click handler that ignores the clicked view and calls the activity view model's onActionClick.
 */
package unnamed

import android.view.View
import com.rennovik.transport.mine.EnterpriseUseCarActivity

class OpenEnterpriseUseCarAction(private val activity: EnterpriseUseCarActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.onActionClick()
    }
}
