/*
 * Passes the item at the clicked position in the activity's cityAdapter data to finishWithCity, or
 * null when the position is out of range.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.rennovik.transport.commonly.activity.PickCityActivity

class CityItemClickListener(
    private val activity: PickCityActivity,
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) = activity.finishWithCity(activity.cityAdapter.data.getOrNull(position))
}
