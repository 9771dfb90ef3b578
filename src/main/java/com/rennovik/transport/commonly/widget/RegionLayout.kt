/*
 * Shows a three-column picker (provinces, cities and regions), each column a RecyclerView with its
 * own RegionAdapter. Picks flow downward: a province shows its cities, showCities picks the first
 * city and shows its regions, and showRegions preselects "不限". onRegionClickListener receives the
 * picked region and a name on city clicks, on region clicks and on each default city pick.
 * Province clicks reach it only through that default pick. The show methods write isPicked
 * directly on the Region objects they are given, so the caller's data changes too.
 */
package com.rennovik.transport.commonly.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.rennovik.transport.commonly.R
import com.rennovik.transport.commonly.databinding.RegionLayoutBinding
import com.rennovik.transport.commonly.model.Region

class RegionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    companion object {
        // 刚开始选中第一项
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set through setOnRegionClickListener; until then every invocation below is skipped.
     */
    private var onRegionClickListener: ((Region?, String) -> Unit)? = null

    val provinceAdapter = RegionAdapter(1) { province ->
        showCities(province.list)
        // onRegionClickListener 回调留给下面观察
    }

    private val cityAdapter = RegionAdapter(2) { city ->
        showRegions(city.list)
        // Reports the clicked city with its own name only, not the combined name from getFullName.
        onRegionClickListener?.invoke(city, city.name.orEmpty())
    }

    private val regionAdapter = RegionAdapter(3) {
        // The click argument is ignored; the region comes from the adapters' picked flags and
        // falls back to the city when only "不限" is picked.
        onRegionClickListener?.invoke(getPickedRegion(), getFullName())
    }

    // 获取市级+区级全称
    private fun getFullName(): String {
        // For example, Hangzhou with "不限" picked gives "Hangzhou", and with Xihu picked gives
        // "HangzhouXihu".
        return cityAdapter.getPickedName() + regionAdapter.getPickedName()
    }

    init {
        // The view is inflated with attachToRoot false, added explicitly, and then bound to reach
        // the three RecyclerViews.
        val view = LayoutInflater.from(context).inflate(R.layout.region_layout, this, false)
        addView(view)

        val binding = RegionLayoutBinding.bind(view)

        binding.provinceRecyclerView.adapter = provinceAdapter
        binding.cityRecyclerView.adapter = cityAdapter
        binding.regionRecyclerView.adapter = regionAdapter
    }

    // 显示省级：每项标为省，默认选中第一个省并显示它的市
    fun setProvinces(list: List<Region>) {
        provinceAdapter.items.clear()
        // Every province is unpicked before the first is picked, so only one province shows as
        // checked.
        list.forEach {
            it.isProvince = true
            it.isPicked = false
            provinceAdapter.items.add(it)
        }
        // An empty list picks nothing and leaves the city and region columns as they were.
        list.getOrNull(DEFAULT_INDEX)?.let {
            it.isPicked = true
            showCities(it.list)
        }
        provinceAdapter.notifyDataSetChanged()
    }

    // 清空三级列表
    fun reset() {
        provinceAdapter.items.clear()
        provinceAdapter.notifyDataSetChanged()
        showCities(null)
        showRegions(null)
    }

    // 显示市级
    fun showCities(list: List<Region>?) {
        cityAdapter.items.clear()
        // Regions are cleared even when the list is null or empty, so a province without cities
        // leaves both lower columns empty.
        showRegions(null)
        if (!list.isNullOrEmpty()) {
            cityAdapter.items.addAll(list)
            // 同级只能有一个被选中
            cityAdapter.items.forEach { it.isPicked = false }
        }
        // 刷新列表再说
        cityAdapter.notifyDataSetChanged()

        // 默认选从0开始，因此如果非 null 就一定有 item，就可以进一步回调
        list?.getOrNull(DEFAULT_INDEX)?.let {
            it.isPicked = true
            // 该 item 的 list 显示在区级
            showRegions(it.list)
            // Fires for the default pick, so observers get a selection as soon as a province's
            // cities are shown.
            onRegionClickListener?.invoke(it, getFullName())
        }
    }

    // 显示区级
    fun showRegions(list: List<Region>?) {
        regionAdapter.items.clear()
        if (!list.isNullOrEmpty()) {
            // 切换省、市时，"不限"常量默认选中
            list.forEach {
                // 如果是不限则设为被选中，否则设为不选
                it.isPicked = it.name == "不限"
                // The adapter keeps the caller's Region objects, so the flag set above is visible
                // to whoever owns the list.
                regionAdapter.items.add(it)
            }
        }
        // 刷新列表再说
        regionAdapter.notifyDataSetChanged()
    }

    // 返回选中的地区
    fun getPickedRegion(): Region? {
        return regionAdapter.findPickedRegion()
            ?: // 区级没有选中具体地区时，返回市级选中的地区
            cityAdapter.findPickedRegion()
    }

    fun setOnRegionClickListener(listener: (Region?, String) -> Unit) {
        onRegionClickListener = listener
    }
}
