package unnamed

import com.rennovik.transport.mine.BlackListActivity

private suspend fun observeBlackList(activity: BlackListActivity) {
    // collectLatest cancels a pending submitData when a newer paging list arrives.
    activity.viewModel.pagedList.value.collectLatest {
        activity.adapter.submitData(it)
    }
}
