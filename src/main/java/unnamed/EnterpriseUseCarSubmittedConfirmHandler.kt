package unnamed

import android.view.View
import com.rennovik.transport.mine.EnterpriseUseCarActivity

/**
 * Confirm of the enterprise screen's "application submitted" popup (ObserverDispatcher 24): the
 * authentication info is queried again, so the form shows the new audit status.
 */
class EnterpriseUseCarSubmittedConfirmHandler(private val activity: EnterpriseUseCarActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.viewModel.queryAuthEnterpriseInfo()
    }
}
