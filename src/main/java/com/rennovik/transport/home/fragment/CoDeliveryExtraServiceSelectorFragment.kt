/*
 * Lets the user pick extra add-on services in a dialog that sits under a parent fragment. The
 * selection lives in a local state flow seeded from the shared view model's order state. In
 * onViewCreated, `list` is combined with that selection, and each result is mapped to selectable
 * tags and submitted to the adapter, so an update to either flow refreshes the rows. Cancel
 * dismisses, and confirm goes through ViewClickHandler2.
 */
package com.rennovik.transport.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.databinding.LayoutCodeliveryExtraServiceSelectorBinding
import com.rennovik.transport.home.model.ExtraAdditionalService
import com.rennovik.transport.home.model.selectablelize
import com.rennovik.transport.home.vm.CoDeliveryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.ViewClickHandler2
import unnamed.onClick

@AndroidEntryPoint
class CoDeliveryExtraServiceSelectorFragment: Hilt_CoDeliveryExtraServiceSelectorFragment() {

    private var binding: LayoutCodeliveryExtraServiceSelectorBinding? = null
    /**
     * Scoped to the parent fragment, so this is the same CoDeliveryViewModel instance the parent
     * uses; null when there is no parent fragment.
     */
    val viewModel: CoDeliveryViewModel? by lazy {
        parentFragment?.let {
            it.viewModels<CoDeliveryViewModel>({ it }).value
        }
    }
    private val additionalServicesState: MutableStateFlow<List<ExtraAdditionalService>?> by lazy {
        // Seeded once, on first access, with the order's additional services at that moment; null
        // when no view model or order state is available.
        MutableStateFlow(viewModel?.orderState?.value?.additionalServices)
    }
    private val adapter by lazy {
        SelectableTagAdapter(CoDeliveryExtraServiceAdapterInit(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutCodeliveryExtraServiceSelectorBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.tvCancel.onClick {
                dismissAllowingStateLoss()
            }
            binding.tvExtraServiceHint.onClick { }

            binding.rvExtraAdditionalService.run {
                layoutManager = LinearLayoutManager(context)
                adapter = this@CoDeliveryExtraServiceSelectorFragment.adapter
                // Turning off item animations keeps rows from animating when a selection change
                // resubmits the list.
                itemAnimator = null
            }
            binding.tvConfirm.onClick(ViewClickHandler2(this@CoDeliveryExtraServiceSelectorFragment, 23))
        }

        viewModel?.run {
            // 监听数据变化
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs in the view's lifecycle scope and stops when the view is
                // destroyed. An item counts as selected only if the current selection is non-null
                // and contains an equal element.
                list.combine(serviceFlow) { service, selected ->
                    service.map {
                        it.selectablelize(it.name, selected?.contains(it) == true)
                    }
                }.collect { submitted ->
                    adapter.submitList(submitted)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy.
        binding = null
    }

    // Currently selected extra services
    val serviceFlow: MutableStateFlow<List<ExtraAdditionalService>?>
        get() = additionalServicesState

    companion object {
        const val INDEX = 0
    }
}
