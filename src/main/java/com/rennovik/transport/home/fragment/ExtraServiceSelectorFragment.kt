/*
 * Lets the user pick one carry-service option and toggle extra services for a cargo order, using
 * the order state held by the parent fragment's view model. Two coroutines collect that state
 * while the view exists: one redraws three radio icons, and the other marks each available service
 * as selected or not and submits the list to a tag adapter. Click listeners built in init pass
 * each tap to dispatcher objects that receive this fragment. The view binding lives only from
 * onCreateView to onDestroyView, and every later use checks it for null.
 */
package com.rennovik.transport.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.transport.home.R
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.databinding.LayoutExtraServiceSelectorBinding
import com.rennovik.transport.home.model.CarryServiceFeeContract
import com.rennovik.transport.home.model.CarryServiceFeeUiModel
import com.rennovik.transport.home.model.ExtraAdditionalService
import com.rennovik.transport.home.model.ExtraCarryService
import com.rennovik.transport.home.model.selectablelize
import com.rennovik.transport.home.vm.CargoOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ActivityResultDispatcher
import unnamed.ClickDispatcher2
import unnamed.ExtraServiceClickListener
import unnamed.ExtraServiceSelectionListener
import unnamed.ViewClickHandler2
import unnamed.bindClickListener

@AndroidEntryPoint
class ExtraServiceSelectorFragment : Hilt_ExtraServiceSelectorFragment() {
    /**
     * Resolved on first read against the parent fragment's ViewModelStore, so this fragment shares
     * order state with its parent; if there is no parent at that moment, null is cached for the
     * fragment's lifetime.
     */
    private val viewModelLazy: CargoOrderViewModel? by lazy {
        parentFragment?.viewModels<CargoOrderViewModel>()?.value
    }

    /**
     * Kept as a Lazy so that init and the list collector both use the same adapter instance.
     */
    private val adapterLazy = lazy {
        SelectableTagAdapter<ExtraAdditionalService>(ExtraServiceAdapterInit(this))
    }
    lateinit var carryServiceLauncher: ActivityResultLauncher<CarryServiceFeeUiModel>
    private var binding: LayoutExtraServiceSelectorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result launchers must be registered before the fragment reaches STARTED, which
        // is why registration happens here and not on click.
        carryServiceLauncher = registerForActivityResult(CarryServiceFeeContract(), ActivityResultDispatcher(this, 4)::onActivityResult)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = LayoutExtraServiceSelectorBinding.inflate(inflater, container, false)
        // Stored so the collectors and click setup can reach the views; it is cleared again in
        // onDestroyView.
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun fetchViewModelData() {
            val vm = getViewModel() ?: return
            // Launched in the view lifecycle scope, so both collectors are cancelled when the view
            // is destroyed and rebuilt when it is recreated.
            viewLifecycleOwner.lifecycleScope.launch {
                // distinctUntilChanged skips redraws when other order fields change but the carry
                // service stays the same.
                vm.orderLiveData.map { it.carryService }.distinctUntilChanged().collect { carryService ->
                    // Reflect the chosen carry service in the radio indicators
                    binding?.apply {
                        when (carryService) {
                            is ExtraCarryService.PlatformStandard -> {
                                ivCarryServiceStandard.setImageResource(R.drawable.ic_radio_selected)
                                ivCarryServiceConfer.setImageResource(R.drawable.ic_radio_unselected)
                                ivCarryServiceNoCarry.setImageResource(R.drawable.ic_radio_unselected)
                            }

                            ExtraCarryService.DriverConfer -> {
                                ivCarryServiceStandard.setImageResource(R.drawable.ic_radio_unselected)
                                ivCarryServiceConfer.setImageResource(R.drawable.ic_radio_selected)
                                ivCarryServiceNoCarry.setImageResource(R.drawable.ic_radio_unselected)
                            }

                            ExtraCarryService.NoCarry -> {
                                ivCarryServiceStandard.setImageResource(R.drawable.ic_radio_unselected)
                                ivCarryServiceConfer.setImageResource(R.drawable.ic_radio_unselected)
                                ivCarryServiceNoCarry.setImageResource(R.drawable.ic_radio_selected)
                            }

                            null -> {
                                ivCarryServiceStandard.setImageResource(R.drawable.ic_radio_unselected)
                                ivCarryServiceConfer.setImageResource(R.drawable.ic_radio_unselected)
                                ivCarryServiceNoCarry.setImageResource(R.drawable.ic_radio_unselected)
                            }
                        }
                    }

                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // combine waits until both flows have emitted, then re-emits on every change to
                // either one. For example, if all services are [A, B, C] and the order holds [B],
                // the adapter receives A unselected, B selected and C unselected.
                combine(
                    vm.routeListLiveData,
                    vm.orderLiveData.map { it.additionalServices })
                { allServices, currentServices ->
                    allServices.map {
                        it.selectablelize(it.name, it in currentServices)
                    }
                }.collect {
                    adapterLazy.value.submitList(it)
                }
            }
        }

        fun init() {
            // If the view binding is already gone, no listeners are attached.
            val binding = this.binding ?: return
            binding.tvConfirm.bindClickListener(ExtraServiceSelectionListener(this, 0))
            binding.tvCancel.bindClickListener(ExtraServiceClickListener(this, 0)::onClick)
            binding.flCarryServiceStandard.bindClickListener(ClickDispatcher2(this, 22)::onClick)
            binding.flCarryServiceConfer.bindClickListener(ViewClickHandler2(this, 26)::onClick)
            binding.flCarryServiceNoCarry.bindClickListener(ExtraServiceSelectionListener(this, 1))
            binding.rvExtraAdditionalService.run {
                layoutManager=LinearLayoutManager(context)
                adapter=adapterLazy.value
                // With no item animator, each submitted list shows its selection changes without
                // change animations.
                itemAnimator=null
            }
            binding.tvExtraServiceHint.bindClickListener(ExtraServiceClickListener(this, 1)::onClick)

        }
        // init attaches the adapter before the collectors start submitting lists to it.
        init()
        fetchViewModelData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Late emissions find a null binding, so they touch no destroyed views.
        binding = null
    }

    /**
     * Returns null when there was no parent fragment on first access; fetchViewModelData then
     * starts no collectors.
     */
    fun getViewModel(): CargoOrderViewModel? = viewModelLazy

}
