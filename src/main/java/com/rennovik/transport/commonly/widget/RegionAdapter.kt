/*
 * Lists the Region items of one picker level. The picked item is shown checked, and a picked
 * province is also bold with a line shown. regionType goes to failIfZero at construction and on
 * every bind, and getBackgroundIndex maps it to one of three item backgrounds. Clicks go through
 * DispatchClickListener2 together with this adapter. Both lookup methods treat "不限" as no specific
 * pick.
 */
package com.rennovik.transport.commonly.widget

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.root.base.BaseRecyclerAdapter
import com.rennovik.transport.commonly.R
import com.rennovik.transport.commonly.databinding.ItemRegionBinding
import com.rennovik.transport.commonly.model.Region
import unnamed.DispatchClickListener2
import unnamed.failIfZero
import unnamed.getBackgroundIndex
import unnamed.hideView
import unnamed.showView

class RegionAdapter(
    val regionType: Int,
    val clickCallback: (Region) -> Unit,
) : BaseRecyclerAdapter<Region>() {

    init {
        failIfZero(regionType, "regionType")
    }

    // 从列表中获取被选中的地区名称
    // 如果列表被选中的 item 处于不限常量就设为空字符串
    // 注意需要先筛选被勾选的元素
    fun getPickedName(): String {
        // Only the first picked item is checked. If it is "不限", the result is empty even when a
        // later item is also picked, unlike findPickedRegion, which skips past "不限".
        return items.find(Region::isPicked)
            ?.takeIf {
                it.name != "不限"
            }
            ?.name
            .orEmpty()
    }

    fun findPickedRegion(): Region? {
        // Skips "不限" and returns the first other picked item, or null when there is none.
        return items.find {
            it.isPicked && it.name != "不限"
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RegionViewHolder

        // An out-of-range position gives null, and the item views are then left as they were.
        val item = items.getOrNull(position)

        holder.binding.apply {
            item?.let {
                failIfZero(regionType, "regionType")

                // 省级被选中时显示横线并加粗
                if (it.isProvince && it.isPicked) {
                    showView(line)
                    tvName.typeface = Typeface.DEFAULT_BOLD
                } else {
                    hideView(line)
                    tvName.typeface = Typeface.DEFAULT
                }

                tvName.isChecked = it.isPicked
                tvName.text = it.name

                // An index other than 0, 1 or 2 leaves in place whatever background the recycled
                // view already had.
                when (getBackgroundIndex(regionType)) {
                    0 -> tvName.setBackgroundResource(R.drawable.region_bg1)
                    1 -> tvName.setBackgroundResource(R.drawable.region_bg2)
                    2 -> tvName.setBackgroundResource(R.drawable.region_bg3)
                }
            }

            // A new listener is built on each bind, so a recycled view never keeps the previous
            // item.
            val listener = DispatchClickListener2(9, item, this@RegionAdapter)
            tvName.setOnClickListener(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The item is inflated with attachToParent false because RecyclerView attaches the view
        // itself.
        return RegionViewHolder(
            ItemRegionBinding.inflate(layoutInflater, parent, false)
        )
    }
}
