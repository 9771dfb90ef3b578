/*
 * Shows the detail of a received order and offers its payment. onCreate sets the layout and binds
 * network status to the view model. It builds payViewModel through EventProxy and attaches
 * listener objects, each built on this activity, to the driver, cost, status and info views. It
 * then starts a set of observers in lifecycleScope, one coroutine each, plus a "payOrder"
 * LiveDataBus observer and a status check that runs while resumed. binding, viewModel, orderSn and
 * payViewModel are public so that these helpers can reach the screen. Payment goes through
 * showPayTypePopup, which opens PayTypePopup with a PayTypeListener for the current orderSn.
 */
package com.rennovik.transport.order.ui.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.databinding.ActivityOrderDetailBinding
import com.rennovik.transport.order.vm.OrderViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ChangeObserver
import unnamed.ChangeTransportReference
import unnamed.DriverCallClickListener
import unnamed.EventProxy
import unnamed.HttpStatusObserver
import unnamed.LiveDataBus
import unnamed.OrderActionClickListener
import unnamed.ReceiveOrderDetailInterceptor
import unnamed.OrderItemClickListener
import unnamed.PayTypeListener
import unnamed.ReceiveOrderClickListener
import unnamed.ReceiveOrderChatCopyClickListener
import unnamed.ReceiveOrderStatusHandler
import unnamed.TransportTypePickCallback
import unnamed.ViewUtils
import unnamed.observeCheckStatus
import unnamed.observeColdChain
import unnamed.observeCostInfo
import unnamed.observeDriverInfo
import unnamed.observeOrderDetail
import unnamed.observeOrderLoaded
import unnamed.observeStateInfo
import unnamed.observeTransportChanged
import unnamed.OrderStatusCheckTask
import unnamed.ReceiveOrderDetailFlowCoroutine
import unnamed.ReceiveOrderFlowSuspend
import unnamed.ReceiveOrderDetailRegisterFlow

@Router(
    path = "/order/ReceiveOrderDetailActivity",
    interceptor = ReceiveOrderDetailInterceptor::class
)
@AndroidEntryPoint
class ReceiveOrderDetailActivity : Hilt_ReceiveOrderDetailActivity() {
    /**
     * Public and inflated lazily on first use in onCreate, so the listener and observer objects
     * given this activity read the same views that are on screen.
     */
    val binding by lazy {
        ActivityOrderDetailBinding.inflate(layoutInflater)
    }
    private val viewModelLazy: OrderViewModel by viewModels()
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var payViewModel: TransportTypePickCallback
    var isReady : Boolean = false
    /**
     * Starts empty; showPayTypePopup passes whatever value it holds at call time.
     */
    var orderSn : String = ""
    var orderSnCopy: String = ""
    //订单详情View
    val viewModel get() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupImmersionBar(true)
        //2.监听网络状态
        HttpStatusObserver.observe(viewModel.httpStatus, this)
        // Creates a TransportTypePickCallback through EventProxy, bound to this activity and to a
        // ChangeTransportReference built on it.
        payViewModel = EventProxy(TransportTypePickCallback::class.java)
            .bind(this, ChangeTransportReference(this))
        // The same listener classes serve several views, and instances differ only by the integer
        // given with this activity, so changing that number changes which view's handling a
        // listener gets.
        binding.thermometerView1.setOnClickListener(OrderActionClickListener(this, 2))
        binding.thermometerView2.setOnClickListener(ReceiveOrderClickListener(this, 2))
        binding.orderStateInfo.itemOrderStatusView.setOnItemClickListener(ReceiveOrderStatusHandler(this))
        binding.orderInfo.orderInfoView.setOnItemClickListener(OrderItemClickListener(this))
        ViewUtils.bindClickListener(binding.ivBack, DriverCallClickListener(this, 0))
        ViewUtils.bindClickListener(binding.orderDriverInfo.collectDriver, OrderActionClickListener(this, 0))
        ViewUtils.bindClickListener(binding.orderDriverInfo.tvVehiclePicture, ReceiveOrderClickListener(this, 0))
        ViewUtils.bindClickListener(binding.orderDriverInfo.tvMessage, ReceiveOrderChatCopyClickListener(this, 0))
        ViewUtils.bindClickListener(binding.orderDriverInfo.tvCall, DriverCallClickListener(this, 1))
        ViewUtils.bindClickListener(binding.orderCostInfo.tvPayDetail, OrderActionClickListener(this, 1))
        ViewUtils.bindClickListener(binding.orderCostInfo.tvTakeInvoice, ReceiveOrderClickListener(this, 1))
        ViewUtils.bindClickListener(binding.orderCostInfo.tvCopyOrderSn, ReceiveOrderChatCopyClickListener(this, 1))
        // Each observer gets its own coroutine so that one which suspends does not hold up the
        // rest; all are cancelled when the activity is destroyed.
        lifecycleScope.launch {  observeOrderDetail() }
        lifecycleScope.launch { observeCostInfo() }
        lifecycleScope.launch { observeDriverInfo() }
        lifecycleScope.launch { observeStateInfo() }
        // These helpers are built with the activity and then invoked as functions inside the
        // coroutine.
        lifecycleScope.launch { ReceiveOrderDetailFlowCoroutine(this@ReceiveOrderDetailActivity)() }
        lifecycleScope.launch { observeTransportChanged() }
        lifecycleScope.launch { ReceiveOrderFlowSuspend(this@ReceiveOrderDetailActivity)() }
        lifecycleScope.launch { observeOrderLoaded() }
        lifecycleScope.launch { observeColdChain() }
        lifecycleScope.launch { observeCheckStatus() }
        ReceiveOrderDetailRegisterFlow()
        // Observed with this activity as lifecycle owner, so by LiveData rules events arrive only
        // while it is started or resumed, and the observer is removed on destroy.
        LiveDataBus.get<Any>("payOrder")
            .observe(this, ChangeObserver(this, 1))
        // The block suspends whenever the activity leaves the resumed state and continues on
        // return; it is started once per onCreate, not once per resume.
        lifecycleScope.launchWhenResumed {
            OrderStatusCheckTask(this@ReceiveOrderDetailActivity).run()
        }
        viewModel.loadColdChainDeviceInfo()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The extra is used only when it is an OrderDetail; a missing extra or one of another type
        // gives null through "as?" and the current detail stays. setIntent is not called, so
        // intent still returns the original.
        val orderDetail = intent?.extras?.get("orderDetail") as? OrderDetail
        if (orderDetail != null) {
            viewModel.orderDetailFlow.value = orderDetail
        }
    }

    /**
     * The pay-type popup for this order from its status actions; lastUpdateTime goes with the
     * payment.
     */
    fun showPayTypePopup(price: String?, payType: Int, lastUpdateTime: String? = null) =
        showPayTypePopup(this, orderSn, payType, transportType = price, extra = lastUpdateTime)

    companion object {
        const val defaultIndex = 0

        // The instance overload maps price to transportType and lastUpdateTime to extra, and
        // leaves driverId null; for example showPayTypePopup("35", 1, "t") passes transportType
        // "35", extra "t", driverId null.
        fun showPayTypePopup(
            activity: ReceiveOrderDetailActivity,
            orderSn: String,
            payType: Int,
            transportType: String? = null,
            driverId: String? = null,
            extra: String? = null
        ) {
            // PayTypeListener takes its arguments in a different order from this method's
            // parameters (extra before transportType and driverId), so keep that order when
            // editing.
            PayTypePopup.PayTypePopupLauncher.show(
                activity,
                PayTypeListener(orderSn, payType, activity, extra, transportType, driverId),
            )
        }
    }
}
