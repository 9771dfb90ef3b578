package com.rennovik.transport.home.fragment

import unnamed.bindClickListener
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.FragmentCoDeliveryBinding
import com.rennovik.transport.home.model.CoDeliveryFleetContracts
import com.rennovik.transport.home.model.CoDeliveryFleetSelectorInput
import com.rennovik.transport.home.model.CoDeliveryPickCityContract
import com.rennovik.transport.home.model.CoDeliveryShipperInfoContracts
import com.rennovik.transport.home.model.CoDeliveryShipperInfoInput
import com.rennovik.transport.home.model.MakeOrderResultUIUseCase
import com.rennovik.transport.home.model.OrderRemarkContractInput
import com.rennovik.transport.home.model.RemarkContracts
import com.rennovik.transport.home.vm.CoDeliveryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.HttpStatusHandler
import unnamed.ViewUtils

@AndroidEntryPoint
class CoDeliveryFragment : Hilt_CoDeliveryFragment() {
    val viewModel: CoDeliveryViewModel by viewModels()

    @Inject
    lateinit var makeOrderResultUseCase: MakeOrderResultUIUseCase
    var binding: FragmentCoDeliveryBinding? = null
    lateinit var remarkLauncher: ActivityResultLauncher<OrderRemarkContractInput>
    lateinit var coDeliveryFleetLauncher: ActivityResultLauncher<CoDeliveryFleetSelectorInput>
    lateinit var shipperInfoLauncher: ActivityResultLauncher<CoDeliveryShipperInfoInput>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers are registered in onCreate because a fragment must register for activity
        // results before it is created; registering later throws.
        remarkLauncher = registerForActivityResult(
            RemarkContracts()
        ) {
            // A cancelled or empty remark result arrives as null and is ignored.
            if (null != it) {
                viewModel.addRemark(it)
            }
        }

        coDeliveryFleetLauncher = registerForActivityResult(CoDeliveryFleetContracts()) {
            // Only the first map entry is used, as the transport mode id and its fleet list; an
            // empty map leaves the fleet unchanged.
            it.entries.takeIf { entries ->
                entries.isNotEmpty()
            }?.let { entries ->
                val entry = entries.first()
                Pair(entry.key, entry.value)
            }?.let { last ->
                viewModel.updateFleet(
                    transportModeId = last.first,
                    list = last.second.toTypedArray()
                )
            }
        }
        shipperInfoLauncher = registerForActivityResult(CoDeliveryShipperInfoContracts()) {
            viewModel.updateShipperInfo(it)
        }
        registerForActivityResult(CoDeliveryPickCityContract()) {
        }
        // A null result still updates the city info and navigates, with both start and end passed
        // as null.
        registerForActivityResult(CoDeliveryPickCityContract()) {
            val navigateId = R.id.codelivery_to_scalebid
            val startInfo = it?.instance1
            val endInfo = it?.instance2
            val args = Bundle()
            val cityInfo = getCityInfo(startInfo = startInfo, endInfo = endInfo)
            viewModel.updateCityInfo(cityInfo)
            // The scale-bid destination reads these two keys, so renaming them here breaks that
            // screen.
            args.putParcelable(
                "__CITY_INFO__", cityInfo
            )
            args.putBoolean(
                "__IS_CO_DELIVER_ORDER__", true
            )
            findNavController().navigate(navigateId, args)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoDeliveryBinding.inflate(inflater, container, false)
        // Binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            ViewUtils.bindClickListener(tvSeeOrderOngoing) {
            }
            ViewUtils.bindClickListener(llCoDeliveryCargoInfo) {
            }
            ViewUtils.bindClickListener(flCoDeliveryTransportType) {
                viewModel.onTransportModeTabSelected(0)
            }
            ViewUtils.bindClickListener(llCoDeliveryShipperInfo) {
                shipperInfoLauncher.launch(null)
            }
            ViewUtils.bindClickListener(tvCoDeliveryExtraServiceContent) {
            }
            ViewUtils.bindClickListener(tvCoDeliveryOrderRemarkContent) {
                remarkLauncher.launch(OrderRemarkContractInput())
            }
            ViewUtils.bindClickListener(llMyOffer) {
            }
            ViewUtils.bindClickListener(ivChargingStandard) {
            }
            // Without this movement method, links in the hint text show but do not respond to
            // taps.
            tvCoDeliveryMyOfferHint.movementMethod = LinkMovementMethod.getInstance()
            ViewUtils.bindClickListener(btnCoDeliveryMakeOrder) {
                viewModel.makeOrder()
            }
        }

        // Each observer gets its own coroutine so one that keeps collecting does not block the
        // rest; all are cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            observerViewBadges()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeEditType()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeExistingOrder()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeLoadList()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeFleets()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeCargoInfo()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeInitResult()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observerRemark()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeFee()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeRouteCostChange()
        }
        // After reloading shipper info, the same bundle is passed on to the parent under a
        // different key.
        setFragmentResultListener("__KEY_ONE_MORE_CO_DELIVER") { _, bundle ->
            viewModel.loadShipperInfo()
            parentFragmentManager.setFragmentResult(
                "__KEY_BACK_CO_DELIVER_ROUTE", bundle
            )
        }
        setFragmentResultListener("__KEY_EVENT_CODELIVERY_RECOMP") { _, _ ->
            viewModel.recompHandler()
        }

        HttpStatusHandler.observeHttpStatus(viewModel.httpStatus, this)
    }

    fun launchFleetSelector() {
        // Takes a snapshot of the current fleet and city info; later state changes do not reach
        // the open selector.
        val input = CoDeliveryFleetSelectorInput(
            viewModel.orderState.value.fleet, viewModel.orderState.value.cityInfo
        )
        coDeliveryFleetLauncher.launch(input)
    }

    companion object {
        const val defaultIndex = 0
    }
}
