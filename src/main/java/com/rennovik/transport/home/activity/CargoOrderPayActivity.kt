/*
 * Runs the payment screen for a cargo order, opened through the router path on the class. onCreate
 * inflates the layout, attaches the view listeners, then starts a set of coroutines and observers
 * that keep the views in step with CargoOrderPayViewModel. Listeners write user choices back into
 * the view model: the ticket switch and the offer dialog update orderState, pay-type taps call
 * setPayType, and the phone dialogs set senderPhoneNumber and receiverPhoneNumber. Values shown in
 * dialogs and the price hint are read from orderLiveData at the moment of the tap.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.databinding.ActivityCargoOrderPayBinding
import com.rennovik.transport.home.fragment.MyOfferModifyInputDialog
import com.rennovik.transport.home.fragment.PayPriceDetailFragment
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import com.rennovik.transport.home.vm.CargoOrderPayViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AmountUtils
import unnamed.CargoOrderPayClickListener
import unnamed.CargoOrderPayCollector
import unnamed.CargoOrderPayInitContinuation
import unnamed.CargoOrderPayInitJob
import unnamed.CargoOrderPayImagesObserverCoroutine
import unnamed.PayTypeObserverJob
import unnamed.PriceAlertCollector
import unnamed.initObserver
import unnamed.observeHttpStatus
import unnamed.observeOfferAmount
import unnamed.observePayFinish
import unnamed.observePayOrderSn
import unnamed.onClick

@Router(path = "/home/OrderPayActivity")
@AndroidEntryPoint
class CargoOrderPayActivity : Hilt_CargoOrderPayActivity() {

    companion object {
        /**
         * Fallback used when the price text is empty or not an integer.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy, so the binding is inflated on first use, which is setContentView in onCreate, once
     * layoutInflater is available.
     */
    val binding by lazy { ActivityCargoOrderPayBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    val viewModel: CargoOrderPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.bindListeners()
        // Each observer runs in its own coroutine so a long-running collector cannot hold up the
        // next one. All of them are cancelled with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch { observePayFinish() }
        lifecycleScope.launch { CargoOrderPayInitJob(this@CargoOrderPayActivity).run() }
        lifecycleScope.launch { observePayOrderSn() }
        lifecycleScope.launch { CargoOrderPayCollector(viewModel).collectOrderPrice() }
        lifecycleScope.launch { observeOfferAmount() }
        lifecycleScope.launch { PayTypeObserverJob(this@CargoOrderPayActivity).run() }
        lifecycleScope.launch { PriceAlertCollector(this@CargoOrderPayActivity).run() }
        lifecycleScope.launch { CargoOrderPayInitContinuation(viewModel).invoke() }
        lifecycleScope.launch { initObserver(this@CargoOrderPayActivity) }
        lifecycleScope.launch(block = CargoOrderPayImagesObserverCoroutine(this))
        // Called directly rather than inside a coroutine like the observers above.
        observeHttpStatus(viewModel.httpStatus, this)
        // The offer typed in MyOfferModifyInputDialog becomes the order's offer; the price is then asked again.
        supportFragmentManager.setFragmentResultListener("MyOfferModifyInputDialog.REQUEST_KEY", this) { _, result ->
            result.getString("MyOfferModifyInputDialog.RESULT_KEY")?.toDoubleOrNull()?.let { amount ->
                viewModel.orderState.update { it?.copy(myOfferAmount = amount) }
            }
        }
    }

    /**
     * Extension on the binding so the views can be named directly; run once from onCreate after
     * setContentView.
     */
    private fun ActivityCargoOrderPayBinding.bindListeners() {

        titleLayout.ivPublicBack.apply { onClick { finish() } }

        // Fake bold is set on the Paint, so it applies without a bold typeface.
        tvMyPriceAmount.paint.isFakeBoldText = true
        tvMyPriceAmountSuffix.paint.isFakeBoldText = true

        // Because of it?.copy, nothing changes while orderState is still null.
        sbBill.setOnCheckedChangeListener { button, isChecked ->
            // A checked switch asks for a ticket (withTicket); the price and pay types follow it.
            viewModel.orderState.update { it?.copy(withTicket = isChecked) }
        }

        // Each bound falls back to 0.0 when no price detail has loaded yet. The entered amount
        // returns through the fragment result listener registered in onCreate.
        ivModifyMyOfferAmount.onClick {
            val price = viewModel.orderLiveData.value?.orderPriceDetail
            MyOfferModifyInputDialog().apply {
                arguments = bundleOf(
                    "guidePrice" to (price?.guidePrice ?: 0.0),
                    "suggestMaxPrice" to (price?.suggestMaxPrice ?: 0.0),
                    "suggestMinPrice" to (price?.suggestMinPrice ?: 0.0)
                )
            }.show(supportFragmentManager, null)
        }

        // Non-integer or empty text counts as 0, so the suffix is shown for it as well as for
        // amounts below 1000.
        tvMyPriceAmount.doOnTextChanged { text, _, _, _ ->
            if ((text?.toString()?.toIntOrNull() ?: DEFAULT_VALUE) < 1000) {
                tvMyPriceAmountSuffix.visibility = View.VISIBLE
            } else {
                tvMyPriceAmountSuffix.visibility = View.GONE
            }
            val inputPrice = text?.toString()?.toIntOrNull() ?: DEFAULT_VALUE
            tvOrderTotalPrice.text = inputPrice.toString()
            // Shows the entered price minus the current offer. For example, text "1200" and an
            // offer that formats as "1000" give "+200". If the formatted offer is not an integer
            // string, 0 is subtracted.
            tvExtraPriceHint.text = "+${inputPrice - (viewModel.orderLiveData.value?.myOfferAmount?.let { AmountUtils.format(it) }?.toIntOrNull() ?: DEFAULT_VALUE)}"
        }

        flPayTypeOnline.onClick {
            // Only shows a toast; the pay type is left unchanged.
            Toast.makeText(this@CargoOrderPayActivity, "敬请期待", Toast.LENGTH_SHORT).show()
        }
        flPayTypeOffline.onClick {
            // An order always has a pay type: tapping the selected option keeps it.
            viewModel.setPayType(OrderPayType.Offline)
        }
        // Pay on arrival starts with the sender paying.
        llPayTypeArrive.onClick(CargoOrderPayClickListener(this@CargoOrderPayActivity, 0))
        // 寄件人
        tvPayArriveSender.onClick {
            // The pay type is set before the dialog opens, so it stays Sender even if the dialog
            // is dismissed without saving.
            viewModel.setPayType(OrderPayType.Arrive(OrderPayArriveType.Sender))
            val editText = AppCompatEditText(this@CargoOrderPayActivity).apply {
                // Prefilled with the stored number so it can be edited.
                setText(viewModel.senderPhoneNumber.value)
            }
            // The number is stored only from the negative-button callback, labelled 确认. The
            // positive button, labelled 取消, closes the dialog without a change.
            AlertDialog.Builder(this@CargoOrderPayActivity)
                .setTitle("请输入寄件人电话")
                .setView(
                    LinearLayout(this@CargoOrderPayActivity).apply {
                        // The edit text is wrapped in a LinearLayout before being set as the
                        // dialog view.
                        addView(editText)
                    }
                ).setNegativeButton(
                    "确认"
                ) { dialog, which ->
                    viewModel.senderPhoneNumber.value = editText.text?.toString()
                }
                .setPositiveButton(
                    "取消"
                ) { dialog, which ->
                }
                .show()
        }
        // 收件人。
        tvPayArriveConsignee.onClick {
            // Same flow as the sender option: the pay type is set first, then the receiver's
            // number is edited.
            viewModel.setPayType(OrderPayType.Arrive(OrderPayArriveType.Consignee))
            val editText = AppCompatEditText(this@CargoOrderPayActivity).apply {
                setText(viewModel.receiverPhoneNumber.value)
            }
            AlertDialog.Builder(this@CargoOrderPayActivity)
                .setTitle("请输入收件人电话")
                .setView(
                    LinearLayout(this@CargoOrderPayActivity).apply {
                        addView(editText)
                    }
                ).setNegativeButton(
                    "确认"
                ) { dialog, which ->
                    viewModel.receiverPhoneNumber.value = editText.text?.toString()
                }
                .setPositiveButton(
                    "取消"
                ) { dialog, which ->
                }
                .show()
        }
        // The negative button just closes the dialog. The positive button opens the detailed price
        // breakdown.
        tvExtraPriceHint.onClick {
            AlertDialog.Builder(this@CargoOrderPayActivity).setTitle("加价说明")
                .setMessage("因系统推荐运价低于司机可接单指导运价导致司机抢单少，请尽量加价参考指导运价进行发单，以提高司机接单率。")
                .setNegativeButton(
                    "我知道了"
                ) { dialog, which ->
                }
                .setPositiveButton(
                    "查看详细运价"
                ) { dialog, which ->
                    PayPriceDetailFragment().apply {
                        // The price detail is read when the button is tapped and may be null if
                        // nothing has loaded.
                        arguments = bundleOf("__priceDetail" to viewModel.orderLiveData.value?.orderPriceDetail)
                    }.show(supportFragmentManager, null)
                }
                .show()
        }
        // 支付按钮
        btnPay.onClick(CargoOrderPayClickListener(this@CargoOrderPayActivity, 1))
    }
}
