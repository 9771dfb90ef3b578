/*
 * Runs a less-than-truckload search screen that slides in and out from the bottom. Tapping the
 * start or end field loads the region list from the ViewModel and opens a three-level picker. The
 * chosen district is written into the ViewModel state with update and copy. Collecting uiState
 * then renders the fields as city + area. A second collector feeds pagingData into the paging
 * adapter. A search runs once when the view is created and again on each tap of the search button.
 */
package com.rennovik.transport.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import com.rennovik.core.ui.recyclerview.LinearSpaceItemDecoration
import com.rennovik.transport.home.adapter.LessThanTruckloadAdapter
import com.rennovik.transport.home.databinding.LayoutLessThanTruckloadBinding
import com.rennovik.transport.home.model.LessThanTruckloadAreaUiState
import com.rennovik.transport.home.vm.LessThanTruckloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.click
import unnamed.createLoadStateHolder
import unnamed.PickerPopup
import unnamed.observe
import unnamed.toPixels

/**
 * 零担页面
 */
@AndroidEntryPoint
class LessThanTruckloadFragment : Hilt_LessThanTruckloadFragment() {

  /**
   * Assigned in onCreateView; the uiState collector checks it for null before rendering.
   */
  private var binding: LayoutLessThanTruckloadBinding? = null

  val viewModel by viewModels<LessThanTruckloadViewModel>()
  /**
   * Being lazy defers reading viewModel.resultAddress until onViewCreated first uses the adapter,
   * when the fragment is attached and the ViewModel can be obtained.
   */
  private val adapter by lazy {
    LessThanTruckloadAdapter(
      LessThanTruckloadAddressResultHandler(this),
      viewModel.resultAddress
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Enter and exit use the same 300 ms slide from the bottom edge.
    enterTransition = Slide(Gravity.BOTTOM).apply {
      setDuration(300L)
    }
    exitTransition = Slide(Gravity.BOTTOM).apply {
      setDuration(300L)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return LayoutLessThanTruckloadBinding.inflate(
      inflater, container, false
    ).also { binding = it }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.apply {
      ivClose.click { parentFragmentManager.popBackStack() }
      tvStartArea.click {
        bindAreaPicker(
          context = requireContext(),
          onCityAreaConfirm = { startArea ->
            viewModel.update {
              copy(startArea = startArea)
            }
          }
        )
      }
      tvEndArea.click {
        bindAreaPicker(
          context = requireContext(),
          onCityAreaConfirm = { endArea ->
            viewModel.update {
              copy(endArea = endArea)
            }
          }
        )
      }
      ivFlipper.click { viewModel.flipStartAddressWithEndAddress() }
      tvSearch.click { viewModel.searchLessThanTruckload() }

      rvLessThanTruckload.run {
        layoutManager = LinearLayoutManager(context)
        adapter = this@LessThanTruckloadFragment.adapter
        // With no item animator, refreshed pages replace rows without change animations.
        itemAnimator = null
        // Both spacings are given as floats and converted to pixels for this context before the
        // decoration uses them.
        val topSpace = 10f.toPixels(context)
        val columnSpace = 12f.toPixels(context)
        addItemDecoration(
          LinearSpaceItemDecoration(topSpace, columnSpace, true)
        )
      }

    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiState.collect { state ->
        binding ?: return@collect
        // A null area clears the field; otherwise the text is the two names joined, e.g. city "A"
        // and area "B" show "AB".
        binding!!.tvStartArea.text = state.startArea?.run { city + area }
        binding!!.tvEndArea.text = state.endArea?.run { city + area }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest cancels a pending submitData when newer PagingData arrives, so only the
      // latest result set is shown.
      viewModel.pagingData.collectLatest {
        adapter.submitData(it)
      }
    }

    // Both observers are tied to the fragment's lifecycle rather than the view's.
    viewModel.httpStatus.observe(this)
    adapter.createLoadStateHolder(false).observe(this)
    // The first search runs right away with whatever start and end areas the state already holds.
    viewModel.searchLessThanTruckload()
  }

  /** A start- or end-area click as the hubs hand it on (ViewClickHandler 20, ClickDispatcher 22). */
  internal suspend fun handleLessThanTruckloadClick(view: View) {
    // Any view other than tvStartArea, not only tvEndArea, ends up reopening the end-area picker.
    binding?.let { if (view === it.tvStartArea) it.tvStartArea.performClick() else it.tvEndArea.performClick() }
  }

  /**
   * Opens the province / city / district picker on the region list; the picked district goes to
   * onCityAreaConfirm. Nothing opens while the region list can't be had.
   */
  private fun bindAreaPicker(context: Context, onCityAreaConfirm: (LessThanTruckloadAreaUiState) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
      // The load runs in the view lifecycle scope, so leaving the view also cancels a pending
      // picker.
      val data = viewModel.getAreaOptionPickerData(null) ?: return@launch
      // pickerConfig is a single object on the ViewModel, and both pickers overwrite its fields
      // each time one opens, so the latest onValueChange is the one used.
      viewModel.pickerConfig.apply {
        title = "请选择地区"
        items = data.optionsProvince.map { it.name }
        firstItems = data.optionsCity.map { cities -> cities.map { it.name } }
        secondItems = data.optionsArea.map { cities -> cities.map { areas -> areas.map { it.name } } }
        selectedValue = data.defaultOptionIndex1
        // p, c and a are province, city and district indexes. For example, 1, 0, 2 reads
        // optionsArea[1][0][2], and getOrNull skips the callback when any index is out of range.
        // The province and city names are read by direct indexing with the same p and c.
        onValueChange = { p, c, a ->
          val district = data.optionsArea.getOrNull(p)?.getOrNull(c)?.getOrNull(a)
          if (district != null) {
            onCityAreaConfirm(
              LessThanTruckloadAreaUiState(
                district.code,
                data.optionsProvince[p].name,
                data.optionsCity[p][c].name,
                district.name
              )
            )
          }
        }
        // The popup is built from the config just filled in (this inside apply) and shown on the
        // given context.
        PickerPopup(context, this).popup.show()
      }
    }
  }
}
