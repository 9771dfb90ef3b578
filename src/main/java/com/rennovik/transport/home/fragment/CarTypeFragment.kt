/*
 * Shows the details of the currently selected car type and a horizontal list of its sub types, and
 * copies the selection into the parent fragment's order state. The binding is created in
 * onCreateView, and onViewCreated starts three coroutines tied to the view lifecycle. One of them
 * renders the car type's details for the whole view lifetime. The other two run only while the
 * fragment is resumed: one feeds the sub type list to the adapter, and the other combines both
 * selections and writes them into the parent's CargoOrderViewModel.
 */
package com.rennovik.transport.home.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.databinding.FragmentCarTypeBinding
import com.rennovik.transport.home.vm.CarTypeViewModel
import com.rennovik.transport.home.vm.CargoOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.rennovik.transport.home.model.CarSubTypeUiModel
import unnamed.dpToPx
import unnamed.loadRoundedImage
import unnamed.logInfo

@AndroidEntryPoint
class CarTypeFragment : Hilt_CarTypeFragment() {
    private var binding: FragmentCarTypeBinding? = null
    /**
     * Resolved lazily from the parent fragment's ViewModel store, so it is shared with the parent.
     * It is null when there is no parent fragment, and then the order sync is skipped.
     */
    private val cargoOrderViewModel by lazy { parentFragment?.viewModels<CargoOrderViewModel>()?.value }

    internal val carTypeViewModel by viewModels<CarTypeViewModel>()

    private val subTypeAdapter by lazy {
        // Built on first use, so the selection listener always points at this fragment instance.
        SelectableTagAdapter<CarSubTypeUiModel> { onItemSelected = CarSubTypeSelectListener(this@CarTypeFragment) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager.
        binding = FragmentCarTypeBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("AppSmartFragment", "onResume: ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.rvCarSubType?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = subTypeAdapter
            // With no animator, resubmitted lists update in place without change animations.
            it.itemAnimator = null
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adds 8dp to the right of every item, including the last one.
                    outRect.right = view.context.dpToPx(8f)
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are dropped until a car type is chosen. This collector runs for the
            // whole view lifetime, not only while resumed.
            carTypeViewModel.selectedCarTypeState.filterNotNull().collect {
                (binding ?: return@collect).apply {
                    ivCarTypeImage.loadRoundedImage(it.image, 0f)
                    // For example, a length of 4.2 is shown as "4.2m".
                    tvCarTypeLength.text = "${it.length}m"
                    tvCarTypeWidth.text = "${it.width}m"
                    tvCarTypeHeight.text = "${it.height}m"
                    tvCarTypeCapacity.text = "${it.carryCapacity}T"
                    tvCarTypeVolume.text = "${it.volume}m³"
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, which submits the current list
            // again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                carTypeViewModel.subTypeSelectableList
                    .collect {
                        binding?.apply { rvCarSubType.isVisible = it.isNotEmpty() }
                        subTypeAdapter.submitList(it)
                        // The list's visibility can change its height. Posting defers the inset
                        // request to the parent's view until after that change is queued.
                        binding?.root?.let { root ->
                            root.post { parentFragment?.view?.requestApplyInsets() }
                        }
                    }
            }
        }
        // Keeps the order's car type and sub type in step with the current selection
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The combined flow emits once both selections have emitted, then again on every
                // change to either one. The lambda reads the latest values itself, and the empty
                // collect only keeps the flow running.
                combine(
                    carTypeViewModel.selectedCarTypeState,
                    carTypeViewModel.selectedSubTypeState
                ) { _, _ ->
                    cargoOrderViewModel?.let {
                        val currentCarType = carTypeViewModel.selectedCarTypeState.value
                        val currentCarSubType = carTypeViewModel.selectedSubTypeState.value
                        logInfo(
                            "HomeViewModel",
                            "<syncCurrentCarType> carType = $currentCarType \n carSubType = $currentCarSubType"
                        )
                        // The copy replaces only the two car type fields. Assigning the new value
                        // notifies the collectors of orderState.
                        it.orderState.value = it.orderState.value.copy(
                            currentCarType = currentCarType,
                            currentCarSubType = currentCarSubType
                        )
                    }
                }.collect {
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
