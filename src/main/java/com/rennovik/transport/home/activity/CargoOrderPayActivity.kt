package com.rennovik.transport.home.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.databinding.ActivityCargoOrderPayBinding
import com.rennovik.transport.home.vm.CargoOrderPayViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.observeHttpStatus
import unnamed.onClick

@Router(path = "/home/OrderPayActivity")
@AndroidEntryPoint
class CargoOrderPayActivity : Hilt_CargoOrderPayActivity() {

    companion object {
        /**
         * Used when the text or the offer does not parse as an integer.
         */
        const val DEFAULT_VALUE = 0
    }

    val binding by lazy { ActivityCargoOrderPayBinding.inflate(layoutInflater) }
    val viewModel: CargoOrderPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.bindListeners()
        // Each collection suspends until its flow ends, so each runs in its own coroutine; a
        // single coroutine would stop at the first one. All of them are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { viewModel.flow.receive() }
        lifecycleScope.launch { viewModel.init() }
        lifecycleScope.launch { viewModel.success.receive() }
        lifecycleScope.launch { viewModel.createOrderRespDto.collect() }
        lifecycleScope.launch { viewModel.offer.collect() }
        lifecycleScope.launch { viewModel.payArriveTypeEnumObserver() }
        lifecycleScope.launch { viewModel.inputtedPrice.collect() }
        lifecycleScope.launch { viewModel.priceAlert.collect() }
        lifecycleScope.launch { viewModel.sendEmptyOrderReq.collect() }
        lifecycleScope.launch { viewModel.isBillRequired.collect() }
        observeHttpStatus(viewModel.httpStatus, this)
    }

    private fun ActivityCargoOrderPayBinding.bindListeners() {

        titleLayout.ivPublicBack.apply { onClick { viewModel.flow.finish() } }

        tvMyPriceAmount.paint.isFakeBoldText = true
        tvMyPriceAmountSuffix.paint.isFakeBoldText = true

        sbBill.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                // A checked switch is stored as 1 and an unchecked one as 2.
                viewModel.isBillRequired.value = 1
            } else {
                viewModel.isBillRequired.value = 2
            }
        }

        ivModifyMyOfferAmount.onClick { viewModel.flow.navigationToRevisePrice() }

        tvMyPriceAmount.doOnTextChanged { text, _, _, _ ->
            if ((text?.toString()?.toIntOrNull() ?: DEFAULT_VALUE) < 1000) {
                tvMyPriceAmountSuffix.visibility = View.VISIBLE
            } else {
                tvMyPriceAmountSuffix.visibility = View.GONE
            }
            val inputPrice = text?.toString()?.toIntOrNull() ?: DEFAULT_VALUE
            tvOrderTotalPrice.text = inputPrice.toString()
            // The hint is the typed price minus the offer, e.g. 1200 typed against an offer of
            // 1000 shows "+200"; an offer that isn't an integer counts as 0, so the hint then
            // carries the whole typed price.
            tvExtraPriceHint.text = "+${inputPrice - (viewModel.offer.value?.toString()?.toIntOrNull() ?: DEFAULT_VALUE)}"
        }

        flPayTypeOnline.onClick {
            Toast.makeText(this@CargoOrderPayActivity, "敬请期待", Toast.LENGTH_SHORT).show()
        }
        flPayTypeOffline.onClick {
            // Tapping the option that is already selected clears the choice back to None.
            if (viewModel.pay.value == CargoOrderPayViewModel.PayType.OfflinePayment) {
                viewModel.pay.value = CargoOrderPayViewModel.PayType.None
            } else {
                viewModel.pay.value = CargoOrderPayViewModel.PayType.OfflinePayment
            }
        }
        llPayTypeArrive.onClick {
            if (viewModel.pay.value == CargoOrderPayViewModel.PayType.PayArrive) {
                viewModel.pay.value = CargoOrderPayViewModel.PayType.None
            } else {
                viewModel.pay.value = CargoOrderPayViewModel.PayType.PayArrive
            }
            // The chosen arrival times are cleared on every tap, whether the option is being
            // selected or deselected.
            viewModel.payArriveTimeEnumList.value = null
        }
        // 寄件人
        tvPayArriveSender.onClick {
            // The field starts with the stored number, so reopening the dialog edits the earlier
            // input.
            val editText = AppCompatEditText(this@CargoOrderPayActivity).apply {
                setText(viewModel.senderPhoneNumber.value)
            }
            AlertDialog.Builder(this@CargoOrderPayActivity)
                .setTitle("请输入寄件人电话")
                .setView(
                    LinearLayout(this@CargoOrderPayActivity).apply {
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
                    viewModel.flow.continueGuidePrice()
                }
                .show()
        }
        // 支付按钮
        btnPay.onClick {
            viewModel.sendPayStaturReq()
        }
    }
}
