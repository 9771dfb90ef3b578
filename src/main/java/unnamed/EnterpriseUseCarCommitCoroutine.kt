package unnamed

import com.rennovik.transport.mine.EnterpriseUseCarActivity

suspend fun EnterpriseUseCarCommitCoroutine(activity:EnterpriseUseCarActivity) {
    // A form being certified again (cityLoaded is set by the 重新认证 click) is sent as a new application.
    when(activity.cityLoaded){
        true->activity.viewModel.submitAgain()
        else->activity.viewModel.submit()
    }
}
