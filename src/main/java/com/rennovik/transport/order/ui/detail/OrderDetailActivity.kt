package com.rennovik.transport.order.ui.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.databinding.ActivityOrderDetailBinding
import com.rennovik.transport.order.model.PlusPriceBean
import com.rennovik.transport.order.vm.OrderViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import unnamed.ChangeObserver
import unnamed.EventProxy
import unnamed.HttpStatusObserver
import unnamed.LiveDataBus
import unnamed.OrderDetailChangeTransportReference
import unnamed.OrderDetailBackCallColdChainClickListener
import unnamed.OrderDetailCollectPayDetailClickListener
import unnamed.OrderDetailPhotoInvoiceClickListener
import unnamed.OrderDetailFlowCollector
import unnamed.OrderDetailPopupItemsCollector
import unnamed.OrderDetailCapacityChangedCollector
import unnamed.OrderDetailInterceptor
import unnamed.OrderDetailRegisterFlowCoroutine
import unnamed.OrderDetailRegisterJob
import unnamed.OrderStatusAction
import unnamed.OrderStatusClickHandler
import unnamed.PayTypeSelectListener
import unnamed.TransportTypePickCallback
import unnamed.ViewUtils
import unnamed.coldChainCollector
import unnamed.collectDirectionDriving
import unnamed.collectOrderUpdates
import unnamed.openChat
import unnamed.orderDetailRegisterFlow

/**
 * Detail of an order sent by this owner: status and its actions, addresses, driver, costs, the map
 * with the driver's track, cold-chain thermometers. The interceptor loads the order by "orderSn"
 * and hands it on as "orderDetail", which seeds the view model.
 */
@Router(
    path = "/order/OrderDetailActivity",
    interceptor = OrderDetailInterceptor::class
)
@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity() {
    val binding by lazy {
        ActivityOrderDetailBinding.inflate(layoutInflater)
    }
    private val viewModelLazy: OrderViewModel by viewModels()
    val viewModel get() = viewModelLazy

    /** Receives the transport type picked in a popup and hands it to onChangeTransport. */
    var paymentViewModel: TransportTypePickCallback? = null
    var orderSn: String = ""
    var orderId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupImmersionBar(true)
        HttpStatusObserver.observe(viewModel.httpStatus, this)
        paymentViewModel = EventProxy(TransportTypePickCallback::class.java)
            .bind(this, OrderDetailChangeTransportReference(this))
        // The listener classes take an action index: the same index means different actions on
        // different classes.
        ViewUtils.bindClickListener(binding.ivBack, OrderDetailBackCallColdChainClickListener(this, 0))
        ViewUtils.bindClickListener(binding.orderDriverInfo.tvCall, OrderDetailBackCallColdChainClickListener(this, 1))
        binding.thermometerView1.setOnClickListener(OrderDetailBackCallColdChainClickListener(this, 2))
        binding.thermometerView2.setOnClickListener(OrderDetailBackCallColdChainClickListener(this, 2))
        ViewUtils.bindClickListener(binding.orderDriverInfo.collectDriver, OrderDetailCollectPayDetailClickListener(this, 0))
        ViewUtils.bindClickListener(binding.orderCostInfo.tvPayDetail, OrderDetailCollectPayDetailClickListener(this, 1))
        ViewUtils.bindClickListener(binding.orderDriverInfo.tvVehiclePicture, OrderDetailPhotoInvoiceClickListener(this, 0))
        ViewUtils.bindClickListener(binding.orderDriverInfo.tvMessage) { openChat(this, binding.orderDetail?.dirverId.orEmpty()) }
        ViewUtils.bindClickListener(binding.orderCostInfo.tvTakeInvoice, OrderDetailPhotoInvoiceClickListener(this, 1))
        binding.orderStateInfo.itemOrderStatusView.setOnItemClickListener(OrderStatusClickHandler(this))
        binding.orderInfo.orderInfoView.setOnItemClickListener(OrderStatusAction(this))
        // Each collector runs in its own coroutine, cancelled with the activity.
        lifecycleScope.launch { OrderDetailFlowCollector(this@OrderDetailActivity) }
        lifecycleScope.launch { collectOrderUpdates() }
        lifecycleScope.launch { coldChainCollector() }
        lifecycleScope.launch { collectDirectionDriving() }
        lifecycleScope.launch { OrderDetailRegisterFlowCoroutine(this@OrderDetailActivity).run() }
        // An added price (PlusPriceCoroutine) reloads the detail and offers the pay types for it.
        lifecycleScope.launch {
            viewModel.payResult.filterIsInstance<PlusPriceBean>().collect {
                viewModel.refresh()
                showPayTypePopup(it.price, 1, orderTaxInvolveItem = it.refId)
            }
        }
        OrderDetailPopupItemsCollector(this).collect()
        OrderDetailCapacityChangedCollector(this).run()
        OrderDetailRegisterJob(this).register()
        orderDetailRegisterFlow()
        LiveDataBus.get<Any>("payOrder")
            .observe(this, ChangeObserver(this, 0))
        // The status check runs only while the screen is in the foreground.
        lifecycleScope.launchWhenResumed {
            viewModel.checkOrderStatus()
        }
        viewModel.loadColdChainDeviceInfo()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new detail handed in replaces the shown one; the collectors refresh the page.
        val orderDetail = intent?.extras?.get("orderDetail") as? OrderDetail
        if (orderDetail != null) {
            viewModel.orderDetailFlow.value = orderDetail
        }
    }

    /** Called through OrderDetailChangeTransportReference when another transport is picked. */
    fun onChangeTransport(
        result: Int,
        index: Int,
        addInfo: String?,
        fleetCode: String?,
        transportType: String?,
        transportContent: String?,
        toStartCity: String?
    ) {
        viewModel.changeTransport(result, index, addInfo.orEmpty(), fleetCode.orEmpty(), transportType.orEmpty(),
            transportContent.orEmpty(), toStartCity.orEmpty())
    }

    /**
     * The pay-type popup for this order. payType 0 pays the order, 1 pays an added price, 2 pays
     * the extra fees; price and the tax item go to those payments.
     */
    fun showPayTypePopup(
        price: String?,
        payType: Int,
        lastUpdateTime: String? = null,
        orderTaxInvolveItem: String? = null
    ) {
        PayTypePopup.PayTypePopupLauncher.show(
            this,
            PayTypeSelectListener(viewModel.orderDetail.value?.orderSn, payType, this, lastUpdateTime, price, orderTaxInvolveItem)
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val CLASS_INIT = 0
    }
}
