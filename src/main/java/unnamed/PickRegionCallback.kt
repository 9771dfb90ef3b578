/*
 * Switches the region picker between browse and search on each key change. A null or empty key
 * hides the search list, shows the full region layout and loads all regions. Any other key does
 * the reverse and loads the regions matching that key.
 */
package unnamed

import com.rennovik.transport.commonly.activity.PickRegionActivity

internal class PickRegionCallback(
    private val activity: PickRegionActivity
) : Function1<String?, Unit> {

    override fun invoke(key: String?) {
        if (key.isNullOrEmpty()) {
            activity.binding.searchRecyclerView.hideView()
            activity.binding.regionLayout.showView()
            activity.viewModel.loadAllRegions()
        } else {
            activity.binding.searchRecyclerView.showView()
            activity.binding.regionLayout.hideView()
            activity.viewModel.loadRegionsByKey(key)
        }
    }
}
