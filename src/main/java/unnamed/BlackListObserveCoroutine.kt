package unnamed

import com.rennovik.transport.mine.BlackListActivity

internal suspend fun observeBlackList(activity: BlackListActivity) {
    // collectLatest cancels a pending submitData when a newer paging list arrives.
    activity.viewModel.pagedList.collectLatest {
        activity.adapter.submitData(it)
    }
}
