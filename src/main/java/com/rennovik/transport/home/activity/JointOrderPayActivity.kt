/*
 * The screen pays for a joint order. onCreate wires each tap to the view model, either to change
 * the invoice choice or pay type or to start payment, and launches coroutines that fill in the
 * platform price and watch the price, order number, pay type options and finish events. The pay
 * button reads the current pay type from viewModel.orderState, the state that all these parts
 * share.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.databinding.ActivityJointOrderPayBinding
import com.rennovik.transport.home.vm.JointOrderPayViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import unnamed.JointOrderPayClickListener
import unnamed.JointOrderPayInitObserver
import unnamed.JointOrderPayObserver
import unnamed.JointOrderPayTypeOptionsObserver
import unnamed.OrderPriceAlertTask
import unnamed.OrderSaveRequestBuilder
import unnamed.AmountUtils
import unnamed.saveAndPayOrder
import com.rennovik.core.pay.ui.PayTypePopup
import unnamed.calculateOrderPrice
import unnamed.bindClickListener
import unnamed.observeOrderSn
import unnamed.observeHttpStatus
import unnamed.observeFinish

/**
 * 拼单支付页
 */
@Router(path = "/home/JointOrderPayActivity")
class JointOrderPayActivity : Hilt_JointOrderPayActivity() {

    /**
     * The binding is inflated lazily on first access, which is setContentView in onCreate, after
     * layoutInflater is available.
     */
    val binding by lazy { ActivityJointOrderPayBinding.inflate(layoutInflater) }
    /**
     * viewModels() scopes the view model to this activity, so its state survives configuration
     * changes.
     */
    val viewModel: JointOrderPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Going through the dispatcher lets any registered back callbacks run before the default
        // back behaviour.
        binding.titleLayout.ivPublicBack.bindClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.sbBill.setOnCheckedChangeListener { _, isChecked ->
            // The invoice choice decides the pay types the order offers.
            viewModel.updateWithTicket(isChecked)
        }
        binding.flPayTypeOnline.bindClickListener { viewModel.updatePayType(OrderPayType.Online) }
        binding.flPayTypeOffline.bindClickListener { viewModel.updatePayType(OrderPayType.Offline) }
        binding.llPayTypeArrive.bindClickListener {
            // Arrive mode starts with the consignee paying; the sender option goes through its own tab.
            viewModel.updatePayType(OrderPayType.Arrive(OrderPayArriveType.Consignee))
        }
        // The sender tab is handled by a separate listener object rather than an inline lambda.
        binding.tvPayArriveSender.bindClickListener(JointOrderPayClickListener(this, 1)::onClick)
        binding.tvPayArriveConsignee.bindClickListener {
            viewModel.updatePayType(OrderPayType.Arrive(OrderPayArriveType.Consignee))
        }
        binding.btnPay.bindClickListener {
            // Online payment asks for the pay channel first, then saves and pays; the other pay types only save the order.
            if (viewModel.orderState.value?.payType != OrderPayType.Online) return@bindClickListener viewModel.createOrder()
            PayTypePopup.PayTypePopupLauncher.show(this, object : PayTypePopup.PayTypeListener {
                override fun onPayTypeSelected(payType: Int) {
                    // The order is read when a channel is picked, not when the popup opens; if the
                    // state is null by then, nothing is saved.
                    val order = viewModel.orderState.value ?: return
                    val price = order.orderPriceDetail
                    // Null price fields go through AmountUtils.orZero rather than being passed on
                    // as null.
                    viewModel.saveAndPayOrder(order, payType, AmountUtils.orZero(price?.myPriceAmount), AmountUtils.orZero(price?.taxPrice))
                }
            })
        }

        lifecycleScope.launch { JointOrderPayInitObserver.observeRoute(this@JointOrderPayActivity) }

        // If the calculation fails, getOrNull gives null and the order state stays unchanged;
        // update also leaves a null state as null.
        lifecycleScope.launch {
            // The joint order carries no offer of its own: the platform's price becomes the order's price detail.
            viewModel.calculateOrderPrice().getOrNull()?.let { price ->
                viewModel.orderState.update { it?.copy(orderPriceDetail = OrderSaveRequestBuilder.toOrderPriceDetailUiModel(price)) }
            }
        }
        lifecycleScope.launch {
            // A null price blanks both fields; a totalPrice of 120 shows as "¥120".
            viewModel.priceLiveData.collect { price ->
                binding.tvMyPriceAmount.text = price?.myPriceAmount?.toString().orEmpty()
                binding.tvOrderTotalPrice.text = price?.totalPrice?.let { "¥$it" }.orEmpty()
            }
        }

        // Each observer gets its own coroutine, so one long-running collect cannot block the
        // others.
        lifecycleScope.launch { observeOrderSn() }
        lifecycleScope.launch { JointOrderPayObserver(this@JointOrderPayActivity).observe() }
        lifecycleScope.launch { JointOrderPayTypeOptionsObserver(this@JointOrderPayActivity).observe() }

        lifecycleScope.launch { OrderPriceAlertTask(this@JointOrderPayActivity).showPriceAlert() }
        lifecycleScope.launch { observeFinish() }

        // The activity is passed as the lifecycle owner, so HTTP status updates stop with it.
        viewModel.httpStatus.observeHttpStatus(this)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
