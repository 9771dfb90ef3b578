package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.mine.UserSafeActivity
import kotlinx.coroutines.launch

class ViewClickHandler(private val activity: UserSafeActivity) : Function1<View, kotlin.Unit> {

    override fun invoke(p1: View) {
        val viewModel = activity.viewModel
        // Loading is posted before the delete starts, so the UI reflects it right away.
        viewModel.verifyResult.postLoading()
        viewModel.viewModelScope.launch {
            viewModel.deleteAccount()
        }
    }
}
