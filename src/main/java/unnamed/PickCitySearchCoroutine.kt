/*
 * Runs the view model's search for the text and replaces the search adapter's items with the
 * results.
 */
package unnamed

import com.rennovik.transport.commonly.activity.PickCityActivity

internal suspend fun PickCityActivity.searchCity(text: String) {
    val res = viewModel.searchIO(text)
    searchAdapter.replaceData(res)
}
