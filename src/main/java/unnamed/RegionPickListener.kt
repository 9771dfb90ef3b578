/*
 * Handles a tap in the region search list. It marks only the tapped region as picked, stores a
 * copy as the activity's picked region and shows its city name. It then clears any selection in
 * the commonly used regions list.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.rennovik.transport.commonly.activity.PickRegionActivity
import com.rennovik.transport.commonly.databinding.ActivityPickRegionBinding
import com.rennovik.transport.commonly.model.Region

internal class RegionPickListener(
    private val activity: PickRegionActivity,
    private val binding: ActivityPickRegionBinding
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val searchAdapter = activity.searchAdapter

        // A null adapter or null data gives a null target, so pickedRegion is set to null as well.
        val target = (searchAdapter?.data?.get(position) as Region?)?.apply {
            for (region in searchAdapter.data) {
                region.isPicked = false
            }
            isPicked = true

            searchAdapter.notifyDataSetChanged()
        }
        activity.pickedRegion = target?.copy()

        with(binding){
            tvPicked.setText(activity.pickedRegion?.cityName)
        }

        activity.commonlyAdapter?.clearPicked()
        activity.commonlyAdapter?.notifyDataSetChanged()
    }
}
