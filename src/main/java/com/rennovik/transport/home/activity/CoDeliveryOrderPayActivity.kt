/*
 * Builds the payment page for a same-city co-delivery order from the view model's state and lets
 * the user pick how to pay. onCreate first wires taps that either change the view model's state
 * (pay type, offered amount via a dialog result) or start payment. It then starts one coroutine
 * per page section, each collecting orderFlow or orderPayFlow, so each section redraws whenever
 * the order changes. Payment either opens the pay-channel popup or saves the order in the view
 * model's scope, and HTTP status is watched last.
 */
package com.rennovik.transport.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ActivityCodeliveryOrderPayBinding
import com.rennovik.transport.home.fragment.CommonMyOfferModifyInputDialog
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import com.rennovik.transport.home.model.UploadPictureUiModel
import com.rennovik.transport.home.vm.CoDeliveryOrderPayViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ClickDispatcher
import unnamed.FilterClickListener
import unnamed.OfferModifyResultListener
import unnamed.OrderPayObserver
import unnamed.PayOrderListener
import unnamed.PayTypeClickListener
import unnamed.PayTypeObserver
import unnamed.bindClickListener
import unnamed.dpToPx
import unnamed.loadImageWithPlaceholder
import unnamed.observeHttpStatus
import unnamed.observePayFinish
import unnamed.observeWithTicket
import unnamed.saveOrderCoroutine

/**
 * 同城配单支付页
 */

@Router(path = "/home/CoDeliveryOrderPayActivity")
@AndroidEntryPoint
class CoDeliveryOrderPayActivity : Hilt_CoDeliveryOrderPayActivity() {
    /**
     * Inflated on first use, which is the setContentView call in onCreate; every later access
     * reuses the same view tree.
     */
    val binding: ActivityCodeliveryOrderPayBinding by lazy {
        ActivityCodeliveryOrderPayBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity by viewModels(), so the order state survives configuration changes
     * while the views are rebuilt.
     */
    val viewModel: CoDeliveryOrderPayViewModel by viewModels()

    /**
     * Covers text built by string templates or concatenation, such as the "¥" total price.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            // Going through onBackPressedDispatcher lets any registered back callbacks run before
            // the activity finishes.
            titleLayout.ivPublicBack.bindClickListener { onBackPressedDispatcher.onBackPressed() }
            // Only the paint is bolded, so the view keeps its typeface.
            tvMyPriceAmount.paint.isFakeBoldText = true
            tvMyPriceAmountSuffix.paint.isFakeBoldText = true
            // Each change builds a new PayOrderListener and passes a null button, so only the
            // checked value reaches it.
            sbBill.setOnCheckedChangeListener { _, checked -> PayOrderListener(this@CoDeliveryOrderPayActivity).onCheckedChanged(null, checked) }
            // Registering on every tap is harmless because a new listener for the same key
            // replaces the old one. When orderState is still null, the update keeps it null and
            // drops the entered amount.
            ivModifyMyOfferAmount.bindClickListener {
                // The dialog answers on the same fragment manager under this key with the new amount.
                supportFragmentManager.setFragmentResultListener(
                    "__coDeliveryMyOfferModifyResult", this@CoDeliveryOrderPayActivity,
                    OfferModifyResultListener({ amount: Double ->
                        viewModel.orderState.update { it?.copy(myOfferAmount = amount) }
                    }, supportFragmentManager)
                )
                CommonMyOfferModifyInputDialog().apply { arguments = bundleOf("title" to "录入运价") }
                    .show(supportFragmentManager, "CoDeliveryMyOfferModifyInputDialog")
            }
            // The online and consignee rows share PayTypeClickListener, told apart only by the
            // integer they are given.
            flPayTypeOnline.bindClickListener(PayTypeClickListener(this@CoDeliveryOrderPayActivity,0)::onClick)
            // The offline and sender choices go straight to the view model without a listener
            // object.
            flPayTypeOffline.bindClickListener { viewModel.selectPayType(OrderPayType.Offline) }
            flPayTypeArrive.bindClickListener(ClickDispatcher(this@CoDeliveryOrderPayActivity,13)::onClick)
            tvPayArriveSender.bindClickListener {
                viewModel.selectPayType(OrderPayType.Arrive(OrderPayArriveType.Sender))
            }
            tvPayArriveConsignee.bindClickListener(PayTypeClickListener(this@CoDeliveryOrderPayActivity,1)::onClick)
            btnPay.bindClickListener {
                // Online payment asks for the pay channel first; the other pay types only save the order.
                val order = viewModel.orderState.value ?: return@bindClickListener
                if (order.payType == OrderPayType.Online) {
                    PayTypePopup.PayTypePopupLauncher.show(this@CoDeliveryOrderPayActivity, PayOrderListener(this@CoDeliveryOrderPayActivity))
                } else {
                    // The save runs in viewModelScope, so it is not cancelled if this activity is
                    // destroyed mid-save.
                    viewModel.viewModelScope.launch { viewModel.saveOrderCoroutine(order) }
                }
            }
        }

        lifecycleScope.launch {
            // filterNotNull holds every section blank until an order arrives. Each section
            // collects orderFlow on its own, so one slow section does not delay the others.
            viewModel.orderFlow.filterNotNull().collect { data ->
                // 商品信息
                val name = data.cargoInfo.cargoType.typeName
                // A null or empty type name shows "-" rather than an empty field.
                binding.tvCargoInfoItemContent.text = if (name.isNullOrEmpty()) "-" else name
            }
        }

        lifecycleScope.launch {
            viewModel.orderFlow.filterNotNull().collect { data ->
                binding.shipperRouteGroup.setShipperInfo(data.shipperInfo)
            }
        }

        lifecycleScope.launch {
            viewModel.orderFlow.filterNotNull().collect { data ->
                // 金额信息
                binding.tvMyPriceAmount.text = data.myOfferAmount?.toString() ?: "待定"
                // 运输总费用
                binding.tvOrderTotalPrice.text = data.totalPrice?.let { "¥$it" }.orEmpty()
            }
        }

        lifecycleScope.launch {
            viewModel.orderPayFlow.collect { payType ->
                binding.apply {
                    // Clear all three check icons before showing the one of the current pay type.
                    ivPayTypeOnline.visibility = View.GONE
                    ivPayTypeOffline.visibility = View.GONE
                    ivPayTypeArrive.visibility = View.GONE
                    // Any other value, including null, leaves all three icons hidden.
                    when (payType) {
                        is OrderPayType.Online -> ivPayTypeOnline.visibility = View.VISIBLE
                        is OrderPayType.Offline -> ivPayTypeOffline.visibility = View.VISIBLE
                        is OrderPayType.Arrive -> ivPayTypeArrive.visibility = View.VISIBLE
                        else -> Unit
                    }
                }
            }
        }
        // Which pay types the order offers
        lifecycleScope.launch { PayTypeObserver(this@CoDeliveryOrderPayActivity).run() }

        lifecycleScope.launch {
            viewModel.orderFlow.filterNotNull().collect { data ->
                // 运力
                binding.tvTransportTypeName.text = data.fleet.fleetName
            }
        }

        // A saved offline or pay-on-arrival order opens the success screen; a paid order closes this one.
        lifecycleScope.launch { OrderPayObserver(this@CoDeliveryOrderPayActivity).run() }
        lifecycleScope.launch { observePayFinish() }
        lifecycleScope.launch { observeWithTicket() }

        lifecycleScope.launch {
            viewModel.orderFlow.filterNotNull().collect { order ->
                val data = order.cargoInfo.images
                // The whole image row is rebuilt on every order emission, not only when the
                // pictures change.
                loadImageList(data,binding.llCargoInfoImages,Pair(ImageView.ScaleType.CENTER_CROP, R.drawable.place_holder_img))
            }
        }

        observeHttpStatus(viewModel.httpStatus, this)
    }

    /**
     * One image per cargo picture; a tap previews all of them, starting at the tapped one.
     */
    private fun loadImageList(list: List<UploadPictureUiModel>, container: LinearLayout, style: Pair<ImageView.ScaleType, Int>) {
        // Clearing first stops repeated emissions from stacking duplicate images.
        container.removeAllViews()
        list.forEach { pic ->
            container.addView(ImageView(this).apply {
                // Each thumbnail is a 64dp square with an 8dp gap after it, converted to pixels
                // for the current screen density.
                layoutParams = LinearLayout.LayoutParams(dpToPx(64f), dpToPx(64f)).apply { marginEnd = dpToPx(8f) }
                scaleType = style.first
                // The same drawable is passed for both image arguments.
                loadImageWithPlaceholder(pic.url, style.second, style.second)
                // The listener gets the full list plus the tapped picture, which is what lets the
                // preview open at that picture.
                setOnClickListener(FilterClickListener(this@CoDeliveryOrderPayActivity, list, 1, pic))
            })
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
