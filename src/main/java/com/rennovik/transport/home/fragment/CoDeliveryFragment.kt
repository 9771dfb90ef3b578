/*
 * Hosts the co-delivery order screen, with a Hilt-injected fragment whose state lives in
 * CoDeliveryViewModel. onCreate registers activity-result launchers for the remark, fleet, shipper
 * and start-city pickers, and each one feeds the returned value back into the view model.
 * onCreateView inflates the binding. onViewCreated then wires click handlers that can fire those
 * launchers, starts one coroutine per collector tied to the view lifecycle, and forwards or
 * handles fragment results. Clicks depend on the launchers from onCreate, so that method must run
 * before any view is bound.
 */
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
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.FragmentCoDeliveryBinding
import com.rennovik.transport.home.model.CoDeliveryFleetContracts
import com.rennovik.transport.home.model.CoDeliveryFleetSelectorInput
import com.rennovik.transport.home.model.CoDeliveryPickCityContract
import com.rennovik.transport.home.model.CoDeliveryPickCityType
import com.rennovik.transport.home.model.CoDeliveryShipperInfoContracts
import com.rennovik.transport.home.model.CoDeliveryShipperInfoInput
import com.rennovik.transport.home.model.MakeOrderResultUIUseCase
import com.rennovik.transport.home.model.OrderRemarkContractInput
import com.rennovik.transport.home.model.RemarkContracts
import com.rennovik.transport.home.vm.CoDeliveryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CargoInfoObserver
import unnamed.CoDeliveryBadgeCollector
import unnamed.CoDeliveryClickListener
import unnamed.CoDeliveryCargoAndRemarkClickListener
import unnamed.CoDeliveryTransportAndOfferClickListener
import unnamed.CoDeliveryShipperAndStandardClickListener
import unnamed.CoDeliveryInitObserverJob
import unnamed.CoDeliveryRemarkCollector
import unnamed.CoDeliveryResultCallback
import unnamed.CoDeliveryRouteRestorer
import unnamed.OrderSavedEventObserver
import unnamed.ViewUtils
import unnamed.collectFleetInfo
import unnamed.observeDeliveryFee
import unnamed.observeHttpStatus

@AndroidEntryPoint
class CoDeliveryFragment : Hilt_CoDeliveryFragment() {
    /**
     * Scoped to this fragment, so the same view model instance outlives view recreation for as
     * long as the fragment lives.
     */
    val viewModel: CoDeliveryViewModel by viewModels()

    @Inject
    lateinit var makeOrderResultUIUseCase: MakeOrderResultUIUseCase
    /**
     * Null until onCreateView assigns it, so code that runs before then must go through the safe
     * call used in onViewCreated.
     */
    var binding: FragmentCoDeliveryBinding? = null
    lateinit var remarkLauncher: ActivityResultLauncher<OrderRemarkContractInput>
    lateinit var coDeliveryFleetLauncher: ActivityResultLauncher<CoDeliveryFleetSelectorInput>
    lateinit var shipperInfoLauncher: ActivityResultLauncher<CoDeliveryShipperInfoInput>
    lateinit var startCityLauncher: ActivityResultLauncher<CoDeliveryPickCityType>

    /**
     * Activity-result launchers have to be registered before the fragment reaches the created
     * state, which is why they are all set up here rather than in the view callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remarkLauncher = registerForActivityResult(
            RemarkContracts()
        ) {
            // The contract may hand back null, and only a non-null remark replaces the current
            // one.
            if (null != it) {
                viewModel.updateRemark(it)
            }
        }

        coDeliveryFleetLauncher = registerForActivityResult(CoDeliveryFleetContracts()) {
            // A cancelled selection arrives as null and leaves the fleet unchanged.
            if (it != null) {
                viewModel.updateFleet(it)
            }
        }
        // Unlike the remark and fleet callbacks, the result is passed on without a null check.
        shipperInfoLauncher = registerForActivityResult(CoDeliveryShipperInfoContracts()) {
            viewModel.updateShipperInfo(it)
        }
        registerForActivityResult(CoDeliveryPickCityContract()) {
        }
        // A picked city becomes the start city of the route; null leaves it unchanged.
        startCityLauncher = registerForActivityResult(CoDeliveryPickCityContract()) { CoDeliveryResultCallback(this, 1).onActivityResult(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoDeliveryBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this is the binding, so the listeners name the fragment explicitly with
        // this@CoDeliveryFragment.
        binding?.apply {
            // The start-city view is looked up by id on the root rather than through a binding
            // property.
            ViewUtils.bindClickListener(root.findViewById(R.id.tvCoDeliveryStartCity)) {
                startCityLauncher.launch(CoDeliveryPickCityType.StartCity)
            }
            // Three listener classes are shared across nine views, and each view passes its own
            // second argument, for example 0, 1 and 2 for the ongoing-order link, the
            // extra-service text and the make-order button.
            ViewUtils.bindClickListener(tvSeeOrderOngoing) {
                CoDeliveryClickListener(this@CoDeliveryFragment, 0).onClick(it)
            }
            ViewUtils.bindClickListener(llCoDeliveryCargoInfo) {
                CoDeliveryCargoAndRemarkClickListener(this@CoDeliveryFragment, 0).onClick(it)
            }
            ViewUtils.bindClickListener(flCoDeliveryTransportType) {
                CoDeliveryTransportAndOfferClickListener(this@CoDeliveryFragment, 0).onClick(it)
            }
            ViewUtils.bindClickListener(llCoDeliveryShipperInfo) {
                CoDeliveryShipperAndStandardClickListener(this@CoDeliveryFragment, 0).onClick(it)
            }
            ViewUtils.bindClickListener(tvCoDeliveryExtraServiceContent) {
                CoDeliveryClickListener(this@CoDeliveryFragment, 1).onClick(it)
            }
            ViewUtils.bindClickListener(tvCoDeliveryOrderRemarkContent) {
                CoDeliveryCargoAndRemarkClickListener(this@CoDeliveryFragment, 1).onClick(it)
            }
            ViewUtils.bindClickListener(llMyOffer) {
                CoDeliveryTransportAndOfferClickListener(this@CoDeliveryFragment, 1).onClick(it)
            }
            ViewUtils.bindClickListener(ivChargingStandard) {
                CoDeliveryShipperAndStandardClickListener(this@CoDeliveryFragment, 1).onClick(it)
            }
            // LinkMovementMethod makes link spans in the hint text respond to taps.
            tvCoDeliveryMyOfferHint.movementMethod = LinkMovementMethod.getInstance()
            ViewUtils.bindClickListener(btnCoDeliveryMakeOrder) {
                CoDeliveryClickListener(this@CoDeliveryFragment, 2).onClick(it)
            }
        }

        // Each collector gets its own coroutine so that one which suspends indefinitely does not
        // hold back the others, and all of them are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            CoDeliveryBadgeCollector(this@CoDeliveryFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            OrderSavedEventObserver(this@CoDeliveryFragment).observe()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            CoDeliveryInitObserverJob(this@CoDeliveryFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectFleetInfo()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            CargoInfoObserver(this@CoDeliveryFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            CoDeliveryRemarkCollector(this@CoDeliveryFragment).collectRemarks()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeDeliveryFee()
        }
        // The same bundle is passed on to the parent under a different key.
        setFragmentResultListener("__KEY_ONE_MORE_CO_DELIVER") { _, bundle ->
            parentFragmentManager.setFragmentResult(
                "__KEY_BACK_CO_DELIVER_ROUTE", bundle
            )
        }
        // Results under this key are handled by CoDeliveryRouteRestorer, which receives this
        // fragment.
        setFragmentResultListener("__KEY_EVENT_CODELIVERY_RECOMP", CoDeliveryRouteRestorer(this))

        // Watches the view model's httpStatus with this fragment as the second argument.
        observeHttpStatus(viewModel.httpStatus, this)
    }

    /**
     * Takes a snapshot of the current fleet and city from orderState, and the chosen fleet comes
     * back through the callback registered for coDeliveryFleetLauncher in onCreate.
     */
    fun launchFleetSelector() {
        val input = CoDeliveryFleetSelectorInput(
            viewModel.orderState.value.fleet, viewModel.orderState.value.cityInfo
        )
        coDeliveryFleetLauncher.launch(input)
    }

    companion object {
        const val defaultIndex = 0
    }
}
