package com.rennovik.transport.commonly.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.rennovik.transport.commonly.adapter.CommonlyRegionAdapter
import com.rennovik.transport.commonly.adapter.SearchRegionAdapter
import com.rennovik.transport.commonly.databinding.ActivityPickRegionBinding
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.commonly.vm.PickRegionViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint

// 区域：省市区
@Router(path = "/commonly/PickRegionActivity")
@AndroidEntryPoint
class PickRegionActivity : Hilt_PickRegionActivity() {

    val viewModel by viewModels<PickRegionViewModel>()

    lateinit var commonlyAdapter: CommonlyRegionAdapter
    lateinit var searchAdapter: SearchRegionAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleLayout.ivPublicBack.setOnClickListener {
            finish()
        }

        // 确定
        binding.tvSure.setOnClickListener {
            // A region picked from either list wins over the cascading layout and is returned as
            // it is.
            pickedRegion?.let { region ->
                val intent = Intent().apply {
                    putExtra(IntentKey.REGION, region)
                }
                setResult(RESULT_OK, intent)
                finish()
                return@setOnClickListener
            }
            // 最后一级区域没选择的情况，先获取上一级（市）再提交，如果也没有就是未选择
            val province = viewModel.searchData.value?.province
            val city = viewModel.searchData.value?.city
            val area = viewModel.searchData.value?.area
            val street = viewModel.searchData.value?.street
            if (city == null) {
                showToast("请选择省/市")
                return@setOnClickListener
            }
            // The code comes from the deepest level chosen: street, else area, else city. For
            // example, with a street chosen the result carries the street's code but the city's
            // name.
            val code =
                when {
                    street != null -> street.code
                    area != null -> area.code
                    else -> city.code
                }
            val region = Region(code, city.name, city.cityCode, true, isCommonUse = false)
            val intent = Intent().apply {
                putExtra(IntentKey.REGION, region)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        // 搜索查询
        binding.searchView.setTextChangedListener{ _, _, _, newQueryText ->
            // 清除选择
            pickedRegion = null
            binding.tvPicked.text = null
            // 搜索框有内容就是搜索，没内容就默认定位
            if (newQueryText.isEmpty()) {
                // An empty query goes back to the refresh, which rebuilds the located-region list
                // instead of searching.
                binding.smartRefreshLayout.autoRefresh()
            } else {
                viewModel.searchRegionByKeyword(keyword = newQueryText)
            }
        }

        // 区域选择
        binding.regionLayout.setOnRegionClickListener {
            // Clears the picked flags in both lists when the cascading layout is used; the common
            // list's flags change without a redraw here.
            commonlyAdapter.clearPicked()
            searchAdapter.run {
                data.forEachIndexed { index, region ->
                    if (!region.isPicked) return@forEachIndexed
                    region.isPicked = false
                    notifyItemChanged(index)
                }
            }
        }

        // 刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            // A refresh drops any selection and resets the cascading layout before reloading.
            pickedRegion = null
            binding.tvPicked.text = null
            binding.regionLayout.reset()
            // 拿定位区域
            val locateRegion =
                LocationManager.lastCityLocation()?.regions?.firstOrNull()?.let { city ->
                    Region(
                        code = city.cityCode, name = city.cityName, shortName = city.cityCode,
                        isPicked = false, isCommonUse = true
                    )
                }
            val commonlyRegions: ArrayList<Region> = arrayListOf()
            locateRegion?.let { commonlyRegions.add(it) }
            commonlyAdapter.replace(commonlyRegions) // 替换显示数据
            binding.smartRefreshLayout.finishRefresh()
        }

        // 常用区域
        commonlyAdapter = CommonlyRegionAdapter {
            pickedRegion = it
            binding.tvPicked.text = it.name
        }
        binding.commonlyRecyclerView.adapter = commonlyAdapter
        // 搜索选择
        searchAdapter = SearchRegionAdapter()
        // Single selection: any earlier pick is unmarked and redrawn before this item is marked.
        searchAdapter.setOnItemClickListener { _, _, position ->
            val item = searchAdapter.data.getOrNull(index = position) ?: return@setOnItemClickListener
            // 清除搜索列表中已有的选择
            searchAdapter.data.forEachIndexed { index, region ->
                if (region.isPicked.not()) return@forEachIndexed
                region.isPicked = false
                searchAdapter.notifyItemChanged(index)
            }
            pickedRegion = item
            binding.tvPicked.text = item.name
            item.isPicked = true
            searchAdapter.notifyItemChanged(position)
        }
        binding.searchRecyclerView.adapter = searchAdapter

        // 省数据
        viewModel.provinceData.observe(this) { provinces ->
            provinces.map {
                Region(
                    name = it.name, isCommonUse = false, isPicked = false,
                    shortName = it.shortName, code = it.code
                )
            }.run {
                binding.regionLayout.setProvinces(this)
            }
        }// 市数据
        viewModel.cityData.observe(this) { cities ->
            cities.map {
                Region(
                    name = it.name, isCommonUse = false, isPicked = false,
                    shortName = it.shortName, code = it.code
                )
            }.run {
                binding.regionLayout.setCities(this)
            }
        } // 搜索数据
        viewModel.regionData.observe(this) { regions ->
            regions.map {
                // Null parts become empty, so a province "A", city "B" and null area and street
                // give the name "AB". The code is always the cityCode.
                Region(
                    code = it.cityCode, name = it.provinceName.orEmpty() +
                            it.cityName.orEmpty() + it.areaName.orEmpty() + it.streetName.orEmpty(),
                    isPicked = false, isCommonUse = false, shortName = null
                )
            }.run {
                searchAdapter.replace(this)
            }
        }

        // 定位并列表刷新
        binding.smartRefreshLayout.autoRefresh()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityPickRegionBinding by lazy {
        ActivityPickRegionBinding.inflate(layoutInflater)
    }

    /**
     * Null means nothing is picked in either list, so the confirm button falls back to the
     * cascading layout.
     */
    var pickedRegion: Region? = null
}
