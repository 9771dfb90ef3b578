package unnamed

import android.view.View
import com.rennovik.transport.mine.EnterpriseUseCarActivity

// Click handler that forwards the click to the activity's view model.
class UseCarButtonHandler(private val activity: EnterpriseUseCarActivity) : Function1<View, Unit> {
    /**
     * The clicked view is ignored; only the view model reacts.
     */
    override fun invoke(view: View) {
        activity.viewModel.onUseCarClick()
    }
}
