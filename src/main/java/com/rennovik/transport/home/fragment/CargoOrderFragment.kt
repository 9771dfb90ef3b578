/*
 * Runs the cargo order screen. In onCreate it registers activity-result launchers, and each one
 * hands its result to one CargoOrderViewModel setter. onCreateView inflates the view binding.
 * onViewCreated wires clicks and route callbacks, then starts view-lifecycle coroutines that draw
 * the view model's state. populateCarTypeTabs rebuilds the car type tabs and pager pages from a
 * list of CarTypeUiModel, one tab and one page per model. The launchers exist only after onCreate,
 * and the binding stays null until onCreateView.
 */
package com.rennovik.transport.home.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.rennovik.core.root.base.ViewPagerFragmentAdapter
import com.rennovik.transport.home.databinding.FragmentCargoOrderBinding
import com.rennovik.transport.home.model.CarTypeUiModel
import com.rennovik.transport.home.model.FavDriverContract
import com.rennovik.transport.home.model.FindCompanyContract
import com.rennovik.transport.home.model.FindCompanyInput
import com.rennovik.transport.home.model.FleetContract
import com.rennovik.transport.home.model.MakeOrderResultUIUseCase
import com.rennovik.transport.home.model.MapAddressContract
import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.NearDriverContracts
import com.rennovik.transport.home.model.OrderRemarkContractInput
import com.rennovik.transport.home.model.RemarkContracts
import com.rennovik.transport.home.model.RequestFleetInfo
import com.rennovik.transport.home.vm.CargoOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import unnamed.createCarTypeFragment
import unnamed.CargoOrderClickListener
import unnamed.CargoOrderClickListener2
import unnamed.CargoOrderOfferAndTransportClickListener
import unnamed.observeCargoOrderSaved
import unnamed.CargoOrderObserverCoroutine
import unnamed.CargoOrderRemarkObserver
import unnamed.CargoOrderRoutesCoroutine
import unnamed.InitObserverSuspend
import unnamed.observeCargoInfo
import unnamed.CargoOrderFragmentAction
import unnamed.CommonLoadAddressHandler
import unnamed.LoadAddressBookAction
import unnamed.LoadAddressSwapper
import unnamed.RemoveUnloadAddressAction
import unnamed.StartAddressLauncher
import unnamed.UnloadAddressAddAction
import unnamed.UnloadAddressPickerLambda
import unnamed.UnloadAddressSwapper
import unnamed.observeHttpStatus
import unnamed.OneMoreOrderResultHandler
import unnamed.RecomputeResultListener
import unnamed.viewModelRef
import com.rennovik.transport.shipper.vm.MainViewModel
import unnamed.dpToPx
import unnamed.singleClick

/**
 * Hilt injects this fragment, so viewModels() below can build CargoOrderViewModel through Hilt.
 */
@AndroidEntryPoint
class CargoOrderFragment : Hilt_CargoOrderFragment() {

    /**
     * Scoped to this fragment. The launcher callbacks, click handlers and observer coroutines all
     * read and write this one instance.
     */
    val viewModel by viewModels<CargoOrderViewModel>()
    // A field of type Lazy: the click listeners read favDriverContract.getValue().
    @JvmField
    val favDriverContract: Lazy<FavDriverContract> = lazy {
        FavDriverContract()
    }
    /**
     * Holds the binding; it stays null until onCreateView stores one. Readers use binding?. or
     * _binding?.run, so before that point their UI work is skipped.
     */
    private var _binding: FragmentCargoOrderBinding? = null
    val binding: FragmentCargoOrderBinding? get() = _binding
    /**
     * Every launcher is a lateinit set in onCreate. Launching one before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadAddressContract: ActivityResultLauncher<MapSelectorParams?>
    lateinit var unloadAddressContract: ActivityResultLauncher<MapSelectorParams?>
    lateinit var fleetLauncher: ActivityResultLauncher<RequestFleetInfo?>
    internal lateinit var findCompanyLauncher: ActivityResultLauncher<FindCompanyInput?>
    lateinit var nearDriverLauncher: ActivityResultLauncher<Unit?>
    lateinit var remarkLauncher: ActivityResultLauncher<OrderRemarkContractInput?>
    // The order coroutines read it as makeOrderResultUIUseCase and invoke it with the risk-control result.
    val makeOrderResultUIUseCase: MakeOrderResultUIUseCase by lazy {
        // Built on first read, not at construction. requireActivity() throws if the fragment is
        // not attached, so that first read must happen while it is attached.
        MakeOrderResultUIUseCase(this, requireActivity())
    }

    companion object {
        const val INITIAL_FLAG = 0

        /**
         * Does nothing while the binding is null. Tab i and page i both come from list[i], which
         * keeps the tab strip and pager in step; for three models that gives three tabs and three
         * pages. An empty list leaves no tabs and an adapter with no pages.
         */
        internal fun populateCarTypeTabs(fragment: CargoOrderFragment, list: List<CarTypeUiModel>) {
            fragment._binding?.run {
                // Clears the old tabs first, so a second emission replaces the tabs instead of
                // appending a duplicate set.
                tabCarType.removeAllViews()
                val tabViews = list.map {
                    AppCompatTextView(tabCarType.context).apply {
                        text = it.name
                        gravity = Gravity.CENTER
                        // Horizontal padding is 6dp and vertical padding is 2dp, converted to
                        // pixels for this context's density.
                        setPadding(
                            dpToPx(context, 6f),
                            dpToPx(context, 2f),
                            dpToPx(context, 6f),
                            dpToPx(context, 2f)
                        )
                    }
                }
                tabViews.forEach {
                    tabCarType.addView(it)
                }
                // One fragment factory per model, in the same order as the tab views added above.
                val fragmentList: ArrayList<(Int) -> Fragment> =
                    list.mapTo(ArrayList()) { carTypeUiModel -> createCarTypeFragment(carTypeUiModel) }
                val viewPagerFragmentAdapter = ViewPagerFragmentAdapter(fragment, fragmentList)
                // A new adapter is set on every call, so the pager always shows the latest list.
                vpCarType.adapter = viewPagerFragmentAdapter
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment is started, hence
        // onCreate. Both address launchers use MapAddressContract; only their callbacks differ,
        // one setting the origin and the other the destination.
        loadAddressContract = registerForActivityResult(MapAddressContract()) { inPoint ->
            viewModel.setOriginPoint(inPoint)
        }
        unloadAddressContract = registerForActivityResult(MapAddressContract()) { outPoint ->
            viewModel.setDestinationPoint(outPoint)
        }
        fleetLauncher = registerForActivityResult(FleetContract()) { fleet ->
            viewModel.setSelectedFleet(fleet)
        }
        findCompanyLauncher = registerForActivityResult(FindCompanyContract()) { findCompany ->
            viewModel.setSelectedFindFleet(findCompany)
        }
        nearDriverLauncher = registerForActivityResult(NearDriverContracts()) { nearDriver ->
            viewModel.setNearDriverData(nearDriver)
        }
        // Remarks chosen on the remark screen come back here after remarkLauncher is launched from
        // the remark text click.
        remarkLauncher = registerForActivityResult(RemarkContracts()) {
            viewModel.setRemarks(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // root. The binding is stored before root is returned, so onViewCreated finds it set.
        return FragmentCargoOrderBinding.inflate(inflater, container, false)
            .let<FragmentCargoOrderBinding, Nothing> { binding ->
                _binding = binding
                return binding.root
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.run {
            // Links the pager and the tab layout, so a tab tap and a page swipe move together.
            ViewPager2Delegate(vpCarType, tabCarType, true)

            tvSeeOrderOngoing.singleClick {
                this@CargoOrderFragment.onGotoOrderList()
            }
            // ViewPager2 clamps the index to the adapter's range. Prev on page 0 asks for -1 and
            // stays on 0, and Next on the last page stays there.
            ivCarTypePrev.setOnClickListener {
                vpCarType.currentItem = vpCarType.currentItem - 1
            }
            ivCarTypeNext.setOnClickListener {
                vpCarType.currentItem = vpCarType.currentItem + 1
            }

            routesGroup.run {
                // Each route-group callback gets its own handler object built around this
                // fragment.
                this.onCommonLoadAddress =
                    CommonLoadAddressHandler(this@CargoOrderFragment)
                // 删除地址
                this.onDeleteUnloadAddress = RemoveUnloadAddressAction(this@CargoOrderFragment)
                // 新增装货地址
                this.onAddLoadAddress = CargoOrderFragmentAction(this@CargoOrderFragment)
                this.onAddUnloadAddress = UnloadAddressAddAction(this@CargoOrderFragment)
                // 修改卸货地址
                this.onChangeUnloadAddress =
                    UnloadAddressPickerLambda(this@CargoOrderFragment)
                this.onFlipUnloadAddress =
                    UnloadAddressSwapper(this@CargoOrderFragment)
                this.onFlipLoadAddress =
                    LoadAddressSwapper(this@CargoOrderFragment)
                this.onLoadAddressBook = LoadAddressBookAction(this@CargoOrderFragment)
                this.onUnloadAddressBook = StartAddressLauncher(this@CargoOrderFragment)
            }

            // Hides the notice only for this view; a new view shows it again.
            ivCargoInfoNoticeClose.singleClick {
                flCargoInfoNotice.isVisible = false
            }
            llCargoInfo.singleClick {
                // llCargoInfo and btnAppointment share CargoOrderClickListener2 and are told apart
                // only by the integer passed, 2 here and 1 there.
                CargoOrderClickListener2(this@CargoOrderFragment, 2).onClick(llCargoInfo)
            }
            tvCargoInfoNotice.singleClick { }

            tcOptionGrabCenter.singleClick {
                this@CargoOrderFragment.viewModel.onSelectGrabCenter()
            }
            tcOptionFindFleet.singleClick {
                // The fleet chosen on the launched screen returns through setSelectedFleet,
                // registered in onCreate.
                this@CargoOrderFragment.fleetLauncher.launch(
                    this@CargoOrderFragment.viewModel.requestFleetInfo()
                )
            }
            tcOptionFavDriver.singleClick {
                // Takes no input; the result goes to setNearDriverData.
                this@CargoOrderFragment.nearDriverLauncher.launch(Unit)
            }

            flTransportType.singleClick {
                // flTransportType and tvGuidanceOffer share this listener class, with 1 here and 0
                // there.
                CargoOrderOfferAndTransportClickListener(this@CargoOrderFragment, 1).onClick(flTransportType)
            }

            tvExtraServiceContent.singleClick {
                // tvExtraServiceContent and btnOrderNow share CargoOrderClickListener, with 0 here
                // and 1 there.
                CargoOrderClickListener(this@CargoOrderFragment, 0).onClick(tvExtraServiceContent)
            }

            tvOrderRemarkContent.singleClick {
                this@CargoOrderFragment.remarkLauncher.launch(
                    this@CargoOrderFragment.viewModel.orderRemarkInput()
                )
            }

            clPlatformGuidePrice.singleClick {
                this@CargoOrderFragment.viewModel.onPlatformGuidePriceClick()
            }

            // Sets the strike-through flag on the paint, so any text shown in this view is drawn
            // crossed out.
            tvModifiedOfferAmount.paint.setStrikeThruText(true)

            tvGuidanceOffer.singleClick {
                CargoOrderOfferAndTransportClickListener(this@CargoOrderFragment, 0).onClick(tvGuidanceOffer)
            }

            btnOrderNow.singleClick {
                CargoOrderClickListener(this@CargoOrderFragment, 1).onClick(btnOrderNow)
            }

            btnAppointment.singleClick {
                CargoOrderClickListener2(this@CargoOrderFragment, 1).onClick(btnAppointment)
            }
        }

        // Initialization Tasks
        viewLifecycleOwner.lifecycleScope.launch {
            // Each observer call can suspend for as long as it observes, so each gets its own
            // coroutine. Inside one launch they would run one after another. Coroutines in
            // viewLifecycleOwner.lifecycleScope are cancelled when the view is destroyed, so none
            // of them outlive the binding.
            viewModel.initializeCarTypeObservers {
                // Every car type list the view model delivers rebuilds the tabs and pages.
                populateCarTypeTabs(this@CargoOrderFragment, it)
            }
        }

        // Route Display Observers
        viewLifecycleOwner.lifecycleScope.launch {
            CargoOrderRoutesCoroutine(this@CargoOrderFragment)
        }

        // Cargo Info Observers
        viewLifecycleOwner.lifecycleScope.launch {
            observeCargoInfo()
        }

        // Pending Order Count Observer
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.initializePendingOrderCountObserver()
        }

        // Order Info Observers
        viewLifecycleOwner.lifecycleScope.launch {
            CargoOrderObserverCoroutine(this@CargoOrderFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Builds the remark observer around this fragment, then invokes it as a function.
            CargoOrderRemarkObserver(this@CargoOrderFragment)()
        }

        // Address UI Observers
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.initializeAddressUIObservers()
        }

        // OrderMakeSuccess Observers
        viewLifecycleOwner.lifecycleScope.launch {
            observeCargoOrderSaved()
        }

        // Vehicle/Transport Info
        viewLifecycleOwner.lifecycleScope.launch {
            InitObserverSuspend(this@CargoOrderFragment).run()
        }

        // The home tab hands on "one more order" (the order's detail) and a load address of another
        // organisation (the addresses to keep) under these keys. Registering again on a later
        // onViewCreated replaces the earlier listener for this key.
        setFragmentResultListener("__KEY_ONE_MORE_CARGO_ORDER", OneMoreOrderResultHandler(this))
        // Each handler is built with this fragment, so the result it receives can reach the
        // fragment's view model and views.
        setFragmentResultListener("__KEY_EVENT_CARGO_LOAD_ADDRESS_RECOMP", RecomputeResultListener(this))
        // Loading and errors of the order's requests.
        viewModel.httpStatus.observeHttpStatus(this)
    }

    /** The ongoing orders: the order tab of the main screen. */
    fun onGotoOrderList() {
        (viewModelRef() as MainViewModel?)?.updateMainUi(1, null)
    }

}
