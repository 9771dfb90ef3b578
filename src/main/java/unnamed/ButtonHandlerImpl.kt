package unnamed

import android.view.View
import com.rennovik.transport.mine.EnterpriseUseCarActivity

/**
 * Confirm of the enterprise screen's failed-submission popup (ObserverDispatcher 24): the form is
 * read again from the server, so it shows what the server holds after the refusal.
 */
class ButtonHandlerImpl(private val activity: EnterpriseUseCarActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.viewModel.queryAuthEnterpriseInfo()
    }
}
