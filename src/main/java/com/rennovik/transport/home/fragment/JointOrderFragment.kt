/*
 * Collects the fields of a joint order (route, cargo, transport type, reservation time and remark)
 * and pushes each into JointOrderViewModel through its setters. Values arrive from pickers,
 * address books and activity-result launchers. onViewCreated wires the click handlers first, then
 * starts one collector per order field, filtered so each section is redrawn only when its own
 * field changes. binding is shared by all of these and is null outside the view's lifetime, so
 * every collector reads it again and skips the update when it is gone. The business limit is
 * refreshed on each resume and shown as a notice, and a saved-order event resets the form to its
 * default and scrolls it to the top.
 */
package com.rennovik.transport.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.home.databinding.FragmentJointOrderBinding
import com.rennovik.transport.home.model.AddressBookType
import com.rennovik.transport.home.model.CoDeliveryAddressBookContract
import com.rennovik.transport.home.model.CommonRouteContract
import com.rennovik.transport.home.model.FleetContract
import com.rennovik.transport.home.model.JoinGuidePriceModel
import com.rennovik.transport.home.model.JointOrderSavedEvent
import com.rennovik.transport.home.model.JointOrderUiModel
import com.rennovik.transport.home.model.MakeOrderResultUIUseCase
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.OrderRemarkContractInput
import com.rennovik.transport.home.model.RemarkContracts
import com.rennovik.transport.home.model.TransportType
import com.rennovik.transport.home.vm.JointOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.rennovik.transport.home.model.CargoInfoContract
import com.rennovik.transport.home.model.RequestFleetInfo
import unnamed.AutoFillLoadAddressTask
import unnamed.CargoInfoUpdateAction
import unnamed.focusNotice
import unnamed.JointOrderResultListener
import com.rennovik.transport.home.fragment.LoadAddressPickerLauncher
import unnamed.RecompLoadResultListener
import com.rennovik.transport.home.fragment.UnloadAddressPickerLauncher
import unnamed.bindClickListener
import unnamed.observeHttpStatus
import unnamed.eventFlow
import unnamed.formatNumber
import unnamed.makeJointOrder
import unnamed.showJointReserveTimePicker
import unnamed.toDetailText
import unnamed.toDisplayText

@AndroidEntryPoint
class JointOrderFragment : Hilt_JointOrderFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the order survives configuration
     * changes and view re-creation.
     */
    val viewModel by viewModels<JointOrderViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView. Code that runs after the view is gone sees
     * null, which is why every use below goes through ?. or an early return.
     */
    var binding: FragmentJointOrderBinding? = null

    /**
     * All four launchers are assigned in onCreate because registerForActivityResult must be called
     * before the fragment is started. Registering later throws.
     */
    lateinit var loadAddressContract: ActivityResultLauncher<MapSelectorParams>
    lateinit var unloadAddressContract: ActivityResultLauncher<MapSelectorParams>
    lateinit var remarkLauncher: ActivityResultLauncher<OrderRemarkContractInput>
    lateinit var fleetLauncher: ActivityResultLauncher<RequestFleetInfo>

    @Inject
    lateinit var makeOrderResultUIUseCase: MakeOrderResultUIUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result changes nothing. Load addresses pass true as setLoadAddress's second
        // argument, while unload addresses go through setUnloadAddress alone.
        loadAddressContract =
            registerForActivityResult(MapAddressContract()) { it?.let { address -> viewModel.setLoadAddress(address, true) } }
        unloadAddressContract =
            registerForActivityResult(MapAddressContract()) { it?.let(viewModel::setUnloadAddress) }
        fleetLauncher = registerForActivityResult(FleetContract()) { it?.let(viewModel::setTransportType) }
        remarkLauncher =
            registerForActivityResult(RemarkContracts()) { it?.let(viewModel::setRemark) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        return FragmentJointOrderBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was just set by onCreateView, so this block runs. The click lambdas capture this
        // binding object rather than re-reading the field.
        binding?.apply {
            // 添加装车地址
            routesGroup.onAddLoadAddress = LoadAddressPickerLauncher(this@JointOrderFragment)
            // 添加卸车地址
            routesGroup.onAddUnloadAddress = UnloadAddressPickerLauncher(this@JointOrderFragment)
            // 常用装货地址
            routesGroup.onCommonLoadAddress = {
                activity?.let {
                    // activity?.let skips the launch when the fragment is not attached to an
                    // activity.
                    CommonRouteContract.launchForJoint(it, JointRouteChangeHandler(this@JointOrderFragment))
                }
            }
            // 装卸地址互换
            routesGroup.onFlipAddress = {
                val oldRoute = viewModel.order.value.route
                val newRoute = oldRoute.copy(
                    loadAddress = oldRoute.unloadAddress,
                    unloadAddress = oldRoute.loadAddress
                )
                viewModel.viewModelScope.launch {
                    // The swap reads the route as it is at the click. For example, load A and
                    // unload B become load B and unload A, while load A with no unload becomes no
                    // load and unload A.
                    viewModel.setRoute(newRoute)
                }
            }
            // 删除卸车地址
            routesGroup.onDeleteUnloadAddress = {
                viewModel.setUnloadAddress(null)
            }

            // 装车地址簿
            routesGroup.onLoadAddressBook = {
                activity?.let {
                    CoDeliveryAddressBookContract.launch(
                        it,
                        AddressBookType.StartAddress,
                        JointOrderStartAddressSelectedHandler(this@JointOrderFragment)
                    )
                }
            }

            // 卸车地址簿
            routesGroup.onUnloadAddressBook = {
                activity?.let {
                    CoDeliveryAddressBookContract.launch(
                        it,
                        AddressBookType.EndAddress,
                        JointOrderEndAddressSelectedHandler(this@JointOrderFragment)
                    )
                }
            }

            llJointCargoInfo.bindClickListener {
                // 货物信息: the selector gets the current cargo and the business limits of the load address.
                activity?.let {
                    // businessLimit can still be null before the first refresh, and then the
                    // selector gets null for both the weight and volume limits.
                    val limit = viewModel.businessLimit.value
                    CargoInfoContract.launchForJoint(
                        it,
                        CargoInfoContract.JointCargoInfoSelectorInput(
                            viewModel.order.value.cargoInfo, limit?.maxWeight, limit?.maxVolume, null
                        ),
                        CargoInfoUpdateAction(this@JointOrderFragment)
                    )
                }
            }

            flJointOrderReserveTime.bindClickListener {
                // 预约时间
                showJointReserveTimePicker(requireContext(), viewModel::setReserveTime)
            }

            tcOptionGrabCenter.bindClickListener {
                // Choosing GrabCenter hides the fleet row and clears its name through the
                // transportType collector below.
                viewModel.setTransportType(TransportType.GrabCenter)
            }

            flTransportType.bindClickListener {
                // 车型信息
                val location = viewModel.order.value.route.loadAddress?.location
                // The coordinates of the current load address are sent as strings. With no load
                // address set, both are null.
                fleetLauncher.launch(RequestFleetInfo(null, location?.lat?.toString(), location?.lng?.toString()))
            }

            ivTransportTypeHint.bindClickListener { }

            // The current remark is passed in so the editor starts from it.
            flJointOrderRemark.bindClickListener {
                // 订单备注
                remarkLauncher.launch(OrderRemarkContractInput(viewModel.order.value.remark, tagEnable = true))
            }

            btnOrderNow.bindClickListener {
                // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed.
                // It submits the order snapshot taken at the moment of the click.
                viewLifecycleOwner.lifecycleScope.launch {
                    makeJointOrder(this@JointOrderFragment, viewModel.order.value)
                }
            }
        }

        // 起始地址
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChangedBy compares with equals, so edits to other fields do not redraw
            // the routes.
            viewModel.order.distinctUntilChangedBy { it.route }.collect {
                binding?.routesGroup?.setJointRoutes(it.route)
            }
        }
        // 指导价
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.order.distinctUntilChangedBy { it.guidePrice }.collect {
                val binder = binding ?: return@collect
                val guidePrice = it.guidePrice
                when {
                    // InEstimation is matched by equality and PriceDetail by type. For example, a
                    // PriceDetail with amount 120 shows formatNumber of 120 with the unit visible,
                    // and null shows dashes, also with the unit visible.
                    guidePrice == JoinGuidePriceModel.InEstimation -> {
                        // 价格预估中
                        binder.apply {
                            tvJointGuidePriceAmount.text = "价格预估中.."
                            tvjointGuidePriceUnit.isVisible = false
                        }
                    }

                    guidePrice is JoinGuidePriceModel.PriceDetail -> {
                        binder.apply {
                            tvJointGuidePriceAmount.text = guidePrice.guidePriceAmount.formatNumber()
                            tvjointGuidePriceUnit.isVisible = true
                        }
                    }
                    guidePrice == null -> {
                        binder.apply {
                            tvJointGuidePriceAmount.text = "---"
                            tvjointGuidePriceUnit.isVisible = true
                        }
                    }
                }
            }
        }
        // 备注
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.order.distinctUntilChangedBy { it.remark }.collect {
                // Tags come first, then the free text if it is non-empty, joined with a full-width
                // comma. For example, tags A and B with remark C give "A，B，C", an empty remark
                // gives "A，B", and a null remark clears the label.
                binding?.tvJointOrderRemark?.text = it.remark?.let { remark ->
                    buildList {
                        addAll(remark.remarkTag)
                        remark.remark
                            ?.takeIf { r -> r.isNotEmpty() }
                            ?.let { r -> add(r) }
                    }.joinToString("，")
                }
            }
        }
        // 选中的业务类型
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.order.distinctUntilChangedBy { it.transportType }.collect {
                val binder = binding ?: return@collect
                // Any type other than GrabCenter shows the fleet row. A name is filled in only for
                // a Fleet type, and otherwise the text is cleared.
                val isSelected = it.transportType == TransportType.GrabCenter
                binder.apply {
                    if (isSelected) {
                        tcOptionGrabCenter.isSelected = true
                        flTransportType.isVisible = false
                        tvTransportTypeName.text = null
                    } else {
                        tcOptionGrabCenter.isSelected = false
                        flTransportType.isVisible = true
                        tvTransportTypeName.text = (it.transportType as? TransportType.Fleet)?.fleetName
                    }
                }
            }
        }
        // 货物信息
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.order.distinctUntilChangedBy { it.cargoInfo }.collect {
                val binder = binding ?: return@collect
                binder.tvJointCargoInfoType.text = it.cargoInfo?.cargoType?.typeName
                binder.tvCargoInfoDetail.text = it.cargoInfo?.toDetailText()
            }
        }

        // 预约时间
        viewLifecycleOwner.lifecycleScope.launch {
            // map followed by distinctUntilChanged behaves like distinctUntilChangedBy here. A
            // null reserve time clears the label.
            viewModel.order.map { it.reserveTime }.distinctUntilChanged().collect {
                val binder = binding ?: return@collect
                binder.tvJointReserveTime.text = if (it == null) {
                    null
                } else {
                    it.toDisplayText()
                }
            }
        }
        // 拼单业务限制
        viewLifecycleOwner.lifecycleScope.launch {
            // This flow is not filtered, so every emission redraws the notice. A non-null limit
            // fills its range, weight and volume into the message and shows it, and null hides the
            // notice.
            viewModel.businessLimit.collect {
                val binder = binding ?: return@collect
                binder.tvCargoInfoNotice.apply {
                    isVisible = it != null
                    text = if (it != null) {
                        "只支持装卸距离${it.maxRange.formatNumber()}公里以内进行拼单，货物规格需在${it.maxWeight.formatNumber()}kg、${it.maxVolume.formatNumber()}个方以内！"
                    } else {
                        null
                    }
                }
                // Each emission queues another focusNotice, which runs once the view lifecycle is
                // resumed.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed { focusNotice() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts the block on every resume. doOnPreDraw defers
            // requestFocus until the notice is about to be drawn, so it receives focus after
            // layout.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding?.tvCargoInfoNotice?.apply {
                    doOnPreDraw {
                        requestFocus()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The refresh is started in viewModelScope, so pausing the fragment does not
                // cancel it. A new refresh begins on every resume.
                viewModel.viewModelScope.launch {
                    viewModel.refreshBusinessLimit()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            eventFlow<JointOrderSavedEvent>().collect {
                // Clears the order back to DEFAULT and returns the scroll position to the top
                // before the load address is auto-filled again.
                viewModel.orderState.value = JointOrderUiModel.DEFAULT
                binding?.apply {
                    scrollView.scrollY = 0
                }
                // Uses the fragment's own lifecycleScope, as the first auto-fill at the end of
                // onViewCreated does, so it still runs after a view re-creation.
                lifecycleScope.launchWhenResumed { AutoFillLoadAddressTask() }
            }
        }

        observeHttpStatus(viewModel.httpStatus, this)
        // Both listeners receive results sent through the fragment result API under these exact
        // keys. Registering again replaces any earlier listener for the same key.
        setFragmentResultListener("__KEY_ONE_MORE_JOINT_ORDER", JointOrderResultListener(this))
        setFragmentResultListener("__KEY_EVENT_JOINT_LOAD_ADDRESS_RECOMP", RecompLoadResultListener(this))
        // Queued on each view creation and run once the fragment reaches RESUMED.
        lifecycleScope.launchWhenResumed { AutoFillLoadAddressTask() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the destroyed view hierarchy from being kept alive while
        // the fragment sits on the back stack.
        binding = null
    }

    companion object {
        const val REQUEST_INDEX = 0
    }
}
