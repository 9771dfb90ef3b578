/*
 * Handles a tap on a city-picker search result by finishing the activity with the tapped city.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.rennovik.transport.commonly.activity.PickCityActivity
import com.rennovik.transport.commonly.model.City

class CityPickClickListener internal constructor(
	private val activity: PickCityActivity
) : OnItemClickListener {
	override fun onItemClick(
		adapter: BaseQuickAdapter<*, *>,
		view: View,
		position: Int
	) {
		// For a position outside the search list, getOrNull gives null, so finishWithCity receives
		// null instead of the call throwing.
		activity.finishWithCity(activity.searchAdapter.data.getOrNull(position) as City?)
	}
}
