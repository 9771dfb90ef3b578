package unnamed

import com.rennovik.transport.mine.FavoritesDriverListActivity
import kotlinx.coroutines.flow.debounce

suspend fun FavoritesDriverListActivity.searchInputCollector() {
    // 搜索输入
    viewBinding.etSearch.inputChannelFlow().debounce(300L).collect {
        viewModel.filter = it
        // 搜索结果
        driverAdapter.refresh()
    }
}
