/*
 * Lets the user pick a city and returns it to the caller as a result extra. PickCityViewModel
 * feeds the screen: citiesLP fills the main list and ends pull-to-refresh, searchCitiesLP fills
 * the search list and shows or hides it, and refreshOnResume asks for the located city. Any tap on
 * a list row or on the located city goes through finishWithCity, which saves the pick to history,
 * sets RESULT_OK and closes. A location lookup runs once the activity is resumed after creation,
 * after a tap on retry, and after a result for request code 99.
 */
package com.rennovik.transport.commonly.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.commonly.adapter.CityAdapter
import com.rennovik.transport.commonly.adapter.HistoryCityAdapter
import com.rennovik.transport.commonly.databinding.ActivityPickCityBinding
import com.rennovik.transport.commonly.model.City
import com.rennovik.transport.commonly.vm.PickCityViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import unnamed.onClick

@Router(path = "/commonly/PickCityActivity")
@AndroidEntryPoint
class PickCityActivity : Hilt_PickCityActivity() {
    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Inflated on first access of binding, which onCreate triggers through setContentView.
     */
    private val bindingLazy = lazy { ActivityPickCityBinding.inflate(layoutInflater) }

    val cityAdapter = CityAdapter()

    val searchAdapter = CityAdapter()

    private val historyAdapter = HistoryCityAdapter()

    val binding: ActivityPickCityBinding
        get() = bindingLazy.value

    val viewModel by viewModels<PickCityViewModel>()

    /**
     * The city can be null when a tapped position is out of range (getOrNull); the null is still
     * passed to saveHistoryCity and returned under "__KEY_PICKED_CITY".
     */
    fun finishWithCity(city: City?) {
        viewModel.saveHistoryCity(city)
        setResult(RESULT_OK, Intent().putExtra("__KEY_PICKED_CITY", city))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 99 starts a new location lookup, and it waits until this activity is
        // resumed again.
        if (requestCode == 99) {
            lifecycleScope.launchWhenResumed { refreshOnResume() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.run {
            // 点击搜索
            searchLayout.btnSearch.onClick {
                viewModel.searchCity(cityName = searchLayout.searchInput.text.toString())
            }

            // 输入查找城市
            searchLayout.searchInput.addTextChangedListener(onTextChanged = { s, _, _, _ ->
                if (s?.isNotEmpty() == true) {
                    viewModel.searchCity(cityName = s.toString())
                } else {
                    searchAdapter.setList(emptyList())
                    searchRecyclerView.isVisible = false
                }
                searchLayout.ivClear.isVisible = s?.isNotEmpty() == true
            })

            // 删除输入的查询条件
            searchLayout.ivClear.onClick {
                // Clearing fires the text listener above, which takes its empty branch and hides
                // the results.
                searchLayout.searchInput.text?.clear()
            }

            // 返回
            titleLayout.ivPublicBack.onClick {
                finish()
            }

            // 点击刷新定位
            locationLayout.tvRetryLocation.onClick {
                lifecycleScope.launchWhenResumed { refreshOnResume() }
            }

            // 选择索引字母
            citySideBar.setOnSelectIndexItemListener {
                // Finds the first city whose firstChar starts with the chosen index: picking "B"
                // scrolls to the first "B…" entry and puts it at the top (offset 0); when none
                // matches, indexOfFirst gives -1 and nothing scrolls.
                val pos =
                    cityAdapter.data.indexOfFirst { city ->
                        city.firstChar?.startsWith(
                            it
                        ) == true
                    }
                if (pos >= 0) {
                    (cityRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        pos, 0
                    )
                }
            }
            // The spinner is stopped by the citiesLP observer when data arrives, or by
            // handleHttpError on failure.
            smartRefreshLayout.setOnRefreshListener {
                lifecycleScope.launch {
                    viewModel.updateCity()
                }
            }
            cityRecyclerView.adapter = cityAdapter
            searchRecyclerView.adapter = searchAdapter
            searchAdapter.setOnItemClickListener { _, _, position ->
                finishWithCity(searchAdapter.data.getOrNull(position))
            }
            cityAdapter.setOnItemClickListener { _, _, position ->
                finishWithCity(cityAdapter.data.getOrNull(position))
            }
        }
        lifecycleScope.launch {
            viewModel.updateCity()
        }
        viewModel.citiesLP.observe(this@PickCityActivity) {
            binding.smartRefreshLayout.finishRefresh()
            it?.apply {
                // Null values are ignored; each city is copied, so the adapter holds its own
                // instances rather than the ones in the LiveData value.
                cityAdapter.setList(this.map { it.copy() })
            }
        }
        viewModel.searchCitiesLP.observe(this) {
            searchAdapter.setList(it)
            binding.searchRecyclerView.isVisible = it.isNotEmpty()
        }
        lifecycleScope.launchWhenResumed { refreshOnResume() }
        viewModel.getHistoryCity()
    }

    override fun handleHttpError(exception: HttpException) {
        super.handleHttpError(exception)
        binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * Shows the label and hides retry before each lookup, so a retry attempt starts from the
     * normal state.
     */
    suspend fun refreshOnResume() {
        binding.locationLayout.run {
            tvCurrentCity.isVisible = true
            tvRetryLocation.isVisible = false
            try {
                val locationResult = viewModel.locateCurrentCitySuspend()
                // On success the label shows the city name, and a tap on it returns that city.
                locationResult.onSuccess { city ->
                    tvCurrentCity.text = city.cityName
                    tvCurrentCity.setOnClickListener {
                        finishWithCity(city)
                    }
                }
                if (locationResult.isFailure) {
                    tvCurrentCity.isVisible = false
                    tvRetryLocation.isVisible = true
                }
            } catch (ex: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine ends normally instead of
                // showing the retry button; any other error is handled like a failed result.
                if (ex is CancellationException) throw ex
                tvCurrentCity.isVisible = false
                tvRetryLocation.isVisible = true
            }
        }
    }
}
