/*
 * Shows a two-column region picker: a province list and a city list, each backed by a
 * RegionAdapter. Tapping a province replaces the city list with that province's sub-list through
 * updateRegions. Tapping a city, or loading a city list, reports the region together with the
 * picked city and province names and codes to the listener given to setOnRegionClickListener.
 * Those names and codes come from whichever item has isPicked set in each adapter.
 */
package com.rennovik.transport.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat

import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.mine.databinding.CityLayoutBinding

class CityLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayoutCompat(context, attributeSet) {

    private var regionClickListener: ((region: Region?, cityName: String, cityCode: String, provinceName: String, provinceCode: String) -> Unit)? =
        null

    /**
     * Public so a host can fill the province items itself; it must then call notifyDataSetChanged.
     */
    val provinceAdapter = RegionAdapter(1) { updateRegions(it.list) }
    private val cityAdapter = RegionAdapter(2) {
        regionClickListener?.invoke(
            it,
            getCityName(),
            getCityCode(),
            getProvinceName(),
            getProvinceCode()
        )
    }

    init {
        val binding = CityLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.provinceRecyclerView.adapter = provinceAdapter
        binding.cityRecyclerView.adapter = cityAdapter
    }

    fun updateRegions(list: List<Region>?) {
        cityAdapter.items.clear()
        var pickIndex = CityLayout.DEFAULT_INDEX
        if (!list.isNullOrEmpty()) {
            cityAdapter.items.addAll(list)
            // If several cities are marked picked, the last one wins; cities A, B (picked), C give
            // pickIndex 1.
            list.forEachIndexed { i, it -> if (it.isPicked) pickIndex = i }
        }
        cityAdapter.notifyDataSetChanged()

        // On a non-empty list the chosen city is marked picked and reported if a listener is set;
        // with none pre-picked, index 0 is used.
        list?.getOrNull(pickIndex)?.let {
            it.isPicked = true
            regionClickListener?.invoke(it, getCityName(), getCityCode(), getProvinceName(), getProvinceCode())
        }
    }

    fun getPickedRegion(): Region? {
        // A picked entry named "不限" is skipped, so picking it returns null.
        return (cityAdapter.items as ArrayList<Region>).find { it.isPicked && it.name != "不限" }
    }

    fun setOnRegionClickListener(listener: (Region?, cityName: String, cityCode: String, provinceName: String, provinceCode: String) -> Unit) {
        this.regionClickListener = listener
    }

    private fun getProvinceName(): String {
        return provinceAdapter.getPickedCityName()
    }

    private fun getProvinceCode(): String {
        return provinceAdapter.getPickedCityId()
    }

    private fun getCityName(): String {
        return cityAdapter.getPickedCityName()
    }

    private fun getCityCode(): String {
        return cityAdapter.getPickedCityId()
    }


    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
