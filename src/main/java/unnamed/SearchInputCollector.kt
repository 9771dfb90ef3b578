/*
 * Puts search text into the view model's keyword, debounced by 300 ms, and refreshes the driver
 * list after each change.
 */
package unnamed

import com.rennovik.transport.mine.FavoritesDriverListActivity
import kotlinx.coroutines.flow.debounce

suspend fun FavoritesDriverListActivity.searchInputCollector() {
    // 搜索输入
    binding.etSearch.inputFlow().debounce(300L).collect {
        viewModel.keyword = it
        // 搜索结果
        driverAdapter.refresh()
    }
}
