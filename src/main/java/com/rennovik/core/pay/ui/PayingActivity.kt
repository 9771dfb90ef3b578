/*
 * A screen that starts the wallet payment chosen earlier and then waits for its result. onCreate
 * wires the navigation buttons to finish, collects toast events and status updates from the view
 * model, and sets RESULT_OK. It then dispatches on the saved payType: 10 launches WeChat Pay and
 * 20 launches Alipay through CPCNPay with the saved authCode, and both mark "paying" true. Any
 * other value shows a toast and finishes. Every resume after the first counts as a return from the
 * wallet and triggers queryPayStatus while "paying" is still true; the view model sets it false
 * once an answer is final.
 */
package com.rennovik.core.pay.ui

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.cpcn.cpcn_pay_sdk.CPCNPay
import com.rennovik.core.pay.databinding.PayActivityPayingBinding
import com.rennovik.core.pay.vm.PayViewModel
import com.didi.drouter.annotation.Router

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import unnamed.observeHttpStatus
import unnamed.PayStatusObserverJob
import unnamed.PayingInitViewsSuspend
import unnamed.ToastUtils.showActivityToast

/**
 * payType 10:微信钱包，20:支付宝钱包
 */
@Router(path = "/app/PayingActivity")
@AndroidEntryPoint
class PayingActivity : Hilt_PayingActivity() {
    val viewBinding by lazy { PayActivityPayingBinding.inflate(layoutInflater) }
    /**
     * The view model is resolved from this activity's own store and default factory, so it
     * survives configuration changes.
     */
    val viewModel by ViewModelLazy(
        PayViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        //点击事件
        viewBinding.mHome.setOnClickListener {
            finish()
        }
        viewBinding.title.ivPublicBack.setOnClickListener {
            finish()
        }
        if (viewModel.payFrom == "payFromSenderOnline") {
            viewBinding.title.tvTitle.text = "发货人现付"
        }
        observeHttpStatus(viewModel.httpStatus, this)
        viewBinding.mOrder.setOnClickListener {
            finish()
        }

        lifecycleScope.launch {
            // Only String events become toasts. Other values, such as the true that queryPayStatus
            // emits on a failed request, have no effect in this collector.
            viewModel.eventFlow.collect { message ->
                if (message is String) showActivityToast(this@PayingActivity, message)
            }
        }

        lifecycleScope.launch {
            viewModel.payStatus.collectLatest { status ->
                if (status != null) {
                    // The status is shown as its raw number, for example "20". The initial null
                    // leaves the text unchanged.
                    viewBinding.statusText.text = status.toString()
                }
            }
        }

        lifecycleScope.launch { PayStatusObserverJob(this@PayingActivity).run() }
        lifecycleScope.launch { PayingInitViewsSuspend(this@PayingActivity).invoke() }

        // The result is set before the payment starts, so even the wrong-type branch finishes with
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        // A missing payType falls back to 0 and lands in the else branch.
        when (viewModel.savedStateHandle.get<Int>("payType") ?: 0) {
            10 -> {//微信
                //微信 AppID
                val wxp = "YOUR_WECHAT_APP_ID"
                CPCNPay.weixinPay(this, wxp, viewModel.savedStateHandle.get("authCode") ?: "")
                viewModel.savedStateHandle.set("paying", true)
            }

            20 -> {//支付宝
                CPCNPay.zhifubaoPay(this, viewModel.savedStateHandle.get("authCode") ?: "") {}
                viewModel.savedStateHandle.set("paying", true)
            }

            else -> {
                showActivityToast(this, "支付类型错误，请重新选择!")
                finish()
            }
        }

    }

    private var firstResume = true

    companion object {
        const val initialStatus = 0
    }

    override fun onResume() {
        super.onResume()
        // The first resume directly follows onCreate, right after the wallet was launched, so it
        // is skipped.
        if (firstResume) {
            firstResume = false
        } else if (viewModel.savedStateHandle.get<Boolean>("paying") == true) {
            // The query runs in the view model's scope, so its one-second retries are not tied to
            // this activity's lifecycle.
            viewModel.viewModelScope.launch {
                viewModel.queryPayStatus()
            }
        }
    }
}
