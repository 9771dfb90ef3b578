package unnamed

import com.rennovik.transport.mine.EnterpriseUseCarActivity

suspend fun EnterpriseUseCarCommitCoroutine(activity:EnterpriseUseCarActivity) {
    // Chooses the commit path by whether the city data has loaded.
    when(activity.cityLoaded){
        true->activity.viewModel.commitWithCity()
        else->activity.viewModel.commitWithoutCity()
    }
}
