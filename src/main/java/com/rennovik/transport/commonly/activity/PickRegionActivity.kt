/*
 * Lets the user pick a region and returns it to the caller as a Region extra under
 * "__KEY_PICKED_REGION" with RESULT_OK. There are three places to choose from: a cascading
 * province/city/district layout, a list of commonly used regions, and a search result list.
 * Choosing in any one of them clears the other two. On confirm, pickedRegion (set by the two
 * lists) wins over the layout. The view model's provinceData, cityData and regionData feed the
 * layout, the search list and the common list. A pull-to-refresh, fired once onCreate has set up
 * adapters and observers, resets every selection before reloading.
 */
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
import unnamed.PickRegionCallback
import unnamed.PickRegionRefreshListener

// 区域：省市区
@Router(path = "/commonly/PickRegionActivity")
@AndroidEntryPoint
class PickRegionActivity : Hilt_PickRegionActivity() {

    val viewModel by viewModels<PickRegionViewModel>()

    /**
     * Assigned later in onCreate; the listeners registered above only read these when an event
     * fires, after assignment.
     */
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
            // A pick from the common or search list takes priority over the cascading layout.
            pickedRegion?.let { region ->
                val intent = Intent().apply {
                    putExtra("__KEY_PICKED_REGION", region)
                }
                setResult(RESULT_OK, intent)
                finish()
                // Returning here keeps the layout's pick from overriding the list pick.
                return@setOnClickListener
            }
            // 最后一级区域没选择的情况，先获取上一级（市）再提交，如果也没有就是未选择
            // The cascading layout gives the picked region, else the picked city.
            val region = binding.regionLayout.getPickedRegion()
            if (region == null) {
                showToast("请选择省/市")
                return@setOnClickListener
            }
            val intent = Intent().apply {
                putExtra("__KEY_PICKED_REGION", region)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        // 搜索查询
        binding.searchView.textChangedListener = { newQueryText ->
            // 清除选择
            pickedRegion = null
            binding.tvPicked.text = null
            // 搜索框有内容就是搜索，没内容就显示全部区域
            PickRegionCallback(this)(newQueryText)
        }

        // 区域选择
        binding.regionLayout.setOnRegionClickListener { _, fullName ->
            pickedRegion = null
            // A layout pick drops any list pick so that confirm falls through to the layout.
            binding.tvPicked.text = fullName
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
            pickedRegion = null
            binding.tvPicked.text = null
            binding.regionLayout.reset()
            // 常用区域由 regionData 追加，先清空
            commonlyAdapter.items.clear()
            commonlyAdapter.notifyDataSetChanged()
            // 区域列表显示时重新加载，搜索时重新搜索
            PickRegionRefreshListener(binding, this).onRefresh(it)
            // While search results are shown the spinner stops here; otherwise it stops when
            // provinceData arrives.
            if (binding.searchRecyclerView.isShown) binding.smartRefreshLayout.finishRefresh()
        }

        // 常用区域
        commonlyAdapter = CommonlyRegionAdapter {
            pickedRegion = it
            binding.tvPicked.text = it.name
        }
        binding.commonlyRecyclerView.adapter = commonlyAdapter
        // 搜索选择
        searchAdapter = SearchRegionAdapter()
        searchAdapter.setOnItemClickListener { _, _, position ->
            val item = searchAdapter.data.getOrNull(index = position) ?: return@setOnItemClickListener
            // 清除搜索列表中已有的选择
            searchAdapter.data.forEachIndexed { index, region ->
                if (region.isPicked.not()) return@forEachIndexed
                region.isPicked = false
                searchAdapter.notifyItemChanged(index)
            }
            // Single choice: after the loop above, only this item carries the flag. Tapping an
            // already picked row clears it in the loop and sets it again, so it stays picked.
            pickedRegion = item
            binding.tvPicked.text = item.name
            item.isPicked = true
            searchAdapter.notifyItemChanged(position)
        }
        binding.searchRecyclerView.adapter = searchAdapter

        // 省数据：省带着它的市和区
        viewModel.provinceData.observe(this) { provinces ->
            binding.smartRefreshLayout.finishRefresh()
            binding.regionLayout.setProvinces(provinces.orEmpty())
        }// 搜索数据：匹配到的区（带全称）
        viewModel.cityData.observe(this) { regions ->
            regions.orEmpty().forEach { it.isPicked = false }
            // Flags are reset so a fresh result set shows no check mark, matching the cleared
            // pickedRegion.
            searchAdapter.setList(regions)
        } // 常用区域：追加在已有的后面
        viewModel.regionData.observe(this) { regions ->
            regions?.let { commonlyAdapter.items.addAll(it) }
            commonlyAdapter.notifyDataSetChanged()
        }

        // 定位并列表刷新
        binding.smartRefreshLayout.autoRefresh()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy, so inflation waits for the first read in onCreate, when layoutInflater is available.
     */
    val binding: ActivityPickRegionBinding by lazy {
        ActivityPickRegionBinding.inflate(layoutInflater)
    }

    /**
     * Null when the choice, if any, lives in the cascading layout.
     */
    var pickedRegion: Region? = null
}
