package unnamed

import com.rennovik.transport.commonly.activity.PickCityActivity

/**
 * Replaces the whole search list with the results for text, even an empty result.
 */
private suspend fun PickCityActivity.searchCity(text: String) {
    val res = viewModel.searchIO(text)
    searchAdapter.replaceData(res)
}
