package com.rennovik.transport.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.databinding.ActivityJointOrderPayBinding
import com.rennovik.transport.home.vm.JointOrderPayViewModel
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import unnamed.collectLatestHttpStatus
import unnamed.onClickViewAction

/**
 * 拼单支付页
 */
@Router(path = "/home/JointOrderPayActivity")
class JointOrderPayActivity : Hilt_JointOrderPayActivity() {

    val binding by lazy { ActivityJointOrderPayBinding.inflate(layoutInflater) }
    val viewModel: JointOrderPayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.titleLayout.ivPublicBack.onClickViewAction { onBackPressedDispatcher.onBackPressed() }
        binding.sbBill.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isBill = isChecked
            // The request carries the invoice choice as 1 or 0, kept in step with isBill before
            // the pre-order data is refreshed.
            viewModel.allocPriceRequest.isBill = if (isChecked) 1 else 0
            viewModel.updatePreOrderData()
        }
        binding.flPayTypeOnline.onClickViewAction {
            viewModel.apply {
                // With poundageFlag 1, choosing online payment first runs onZzfRejectConfirm, then
                // switches the mode.
                if (preOrder?.poundageFlag == 1) {
                    onZzfRejectConfirm()
                }
                payMode = JointOrderViewModel.PayMode.ONLINE
                // Only arrive mode keeps a payArriveType, so other modes clear it.
                payArriveType = null
            }.updatePayModeUi()
        }
        binding.flPayTypeOffline.onClickViewAction {
            viewModel.apply {
                payMode = JointOrderViewModel.PayMode.OFFLINE
                payArriveType = null
            }.updatePayModeUi()
        }
        binding.llPayTypeArrive.onClickViewAction {
            viewModel.apply {
                payMode = JointOrderViewModel.PayMode.ARRIVE
                // Arrive mode starts as cash; the sender option instead goes through selectPayer.
                payArriveType = PayArriveType.CASH
            }.updatePayModeUi()
        }
        binding.tvPayArriveSender.onClickViewAction { viewModel.selectPayer() }
        binding.tvPayArriveConsignee.onClickViewAction {
            viewModel.payArriveType = PayArriveType.CASH
            viewModel.updatePayModeUi()
        }
        binding.btnPay.onClickViewAction { viewModel.createOrder() }

        // Each collector runs in its own coroutine, so one that suspends for good does not hold
        // back the ones after it; lifecycleScope cancels them all when the activity is destroyed.
        lifecycleScope.launch { viewModel.initObserver() }

        lifecycleScope.launch { viewModel.orderPriceObserver() }
        lifecycleScope.launch { viewModel.imageCollector() }

        lifecycleScope.launch { viewModel.orderStatusObserver() }
        lifecycleScope.launch { viewModel.payObserver() }
        lifecycleScope.launch { viewModel.payObserver2() }

        lifecycleScope.launch { viewModel.orderPriceAlertTask() }
        lifecycleScope.launch { viewModel.startInitObserver() }
        lifecycleScope.launch { viewModel.startPayObserver() }

        viewModel.httpStatus.collectLatestHttpStatus(this)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
