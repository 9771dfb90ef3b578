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
import unnamed.showActivityToast

/**
 * payType 10:微信钱包，20:支付宝钱包
 */
@Router(path = "/app/PayingActivity")
@AndroidEntryPoint
class PayingActivity : Hilt_PayingActivity() {
    private val binding by lazy { PayActivityPayingBinding.inflate(layoutInflater) }
    private val viewModel by ViewModelLazy(
        PayViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //点击事件
        binding.mHome.setOnClickListener {
            finish()
        }
        binding.title.ivPublicBack.setOnClickListener {
            finish()
        }
        // Only "payFromSenderOnline" changes the title; any other value keeps the layout's title.
        if (viewModel.payFrom == "payFromSenderOnline") {
            binding.title.tvTitle.text = "发货人现付"
        }
        observeHttpStatus(viewModel.httpStatus, this)
        binding.mOrder.setOnClickListener {
            finish()
        }

        lifecycleScope.launch {
            viewModel.eventFlow.collect { message ->
                showActivityToast(this@PayingActivity, message)
            }
        }

        lifecycleScope.launch {
            // The initial null status is ignored, so mContent keeps its layout text until a status
            // arrives.
            viewModel.payStatus.collectLatest { status ->
                if (status != null) {
                    binding.mContent.text = status.toString()
                }
            }
        }

        // Set before the branch, so the caller gets RESULT_OK even when the pay type is rejected
        // and the activity finishes.
        setResult(Activity.RESULT_OK)
        // A missing payType reads as 0 and falls to the else branch, which shows a toast and
        // finishes.
        when (viewModel.savedStateHandle.get<Int>("payType") ?: 0) {
            10 -> {//微信
                //微信 AppID
                val wxp = "YOUR_WECHAT_APP_ID"
                // A missing authCode is passed as an empty string.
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

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate and is skipped; only later resumes reach the "paying"
        // check.
        if (firstResume) {
            firstResume = false
        } else if (viewModel.savedStateHandle.get<Boolean>("paying") == true) {
            viewModel.viewModelScope.launch {
            }
        }
    }
}
