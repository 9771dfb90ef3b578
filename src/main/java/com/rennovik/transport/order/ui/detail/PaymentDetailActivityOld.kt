/*
 * Shows the payment breakdown of one order. The order number comes from the launching intent and
 * is sent to PaymentDetailViewModel to load. Each non-null refundState emission then fills six
 * price TextViews. A field that is null or empty is shown as "0元". The network status of the view
 * model is observed from the start, and the back arrow closes the screen.
 */
package com.rennovik.transport.order.ui.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.order.databinding.ActivityPaymentDetailOldBinding
import com.rennovik.transport.order.vm.PaymentDetailViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.HttpStatusObserver
import unnamed.ViewUtils

@AndroidEntryPoint
@Router(path = "/order/PaymentDetailActivityOld")
class PaymentDetailActivityOld: Hilt_PaymentDetailActivityOld() {
    companion object {
    }

    /**
     * Set in onCreate before any use; when the "orderSn" extra is absent it holds "" and the
     * request below is still made with it.
     */
    private lateinit var orderSn: String

    //1.初始化ViewModel
    private val viewModel: PaymentDetailViewModel by viewModels()

    //2.初始化ViewBinding
    private val binding by lazy {
        ActivityPaymentDetailOldBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //3.设置布局
        setContentView(binding.root)
        //1.订阅网络状态事件
        HttpStatusObserver.observe(viewModel.httpStatus, this)
        orderSn = intent.getStringExtra("orderSn") ?: ""
        ViewUtils.bindClickListener(binding.titleLayout.ivPublicBack) {
            finish()
        }

        // The load starts before collection begins; filterNotNull drops null values, so nothing is
        // drawn until a state arrives.
        viewModel.getPaymentDetailOld(orderSn)
        // The collector lives in lifecycleScope, so it is cancelled with the activity; every
        // emission rewrites all six fields.
        lifecycleScope.launch {
            viewModel.refundState.filterNotNull().collect { state ->
                if (!state.totalPrice.isNullOrEmpty()) {
                    binding.tvPaymentNum.text = state.totalPrice + "元"
                } else {
                    binding.tvPaymentNum.text = "0元"
                }

                if (!state.markUpPrice.isNullOrEmpty()) {
                    binding.tvPlusPrice.text = state.markUpPrice + "元"
                } else {
                    binding.tvPlusPrice.text = "0元"
                }

                if (!state.basicsPrice.isNullOrEmpty()) {
                    binding.tvFreightPrice.text = state.basicsPrice + "元"
                } else {
                    binding.tvFreightPrice.text = "0元"
                }

                if (!state.extraPrice.isNullOrEmpty()) {
                    binding.tvExtraPrice.text = state.extraPrice + "元"
                } else {
                    binding.tvExtraPrice.text = "0元"
                }

                if (!state.taxPrice.isNullOrEmpty()) {
                    binding.tvTaxPrice.text = state.taxPrice + "元"
                } else {
                    binding.tvTaxPrice.text = "0元"
                }

                if (!state.carryPrice.isNullOrEmpty()) {
                    binding.tvCarryPrice.text = state.carryPrice + "元"
                } else {
                    binding.tvCarryPrice.text = "0元"
                }
            }
        }
    }
}
