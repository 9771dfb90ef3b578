package com.rennovik.transport.order.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.transport.order.R
import com.rennovik.transport.order.adapter.RefundDetailAdapter
import com.rennovik.transport.order.databinding.ActivityRefundDetailBinding
import com.rennovik.transport.order.vm.RefundDetailViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.click
import unnamed.observeHttpStatus

/**
 * 描述：退款详情
 */
@Router(path = "/order/RefundDetailActivity")
@AndroidEntryPoint
class RefundDetailActivity : AppSmartActivity() {

    private val binding by lazy { ActivityRefundDetailBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<RefundDetailViewModel>()
    private var orderSn: String? = null
    private val adapter by lazy { RefundDetailAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeHttpStatus(viewModel.httpStatus, this)
        with(binding) {
            // The whole title bar closes the page, not just its back icon.
            titleLayout.click {
                finish()
            }
            rvProcess.layoutManager = LinearLayoutManager(this@RefundDetailActivity)
            rvProcess.adapter = adapter
            btnRefund.click {
                viewModel.applyRefund(orderSn.orEmpty())
            }
        }
        lifecycleScope.launch {
            viewModel.refundInfoFlow.collect { statusInfo ->
                with(binding) {
                    rvProcess.adapter = adapter
                    adapter.submitList(statusInfo.refundTimeFormItems)
                    tvRefundCount.text = statusInfo.refundNum
                    tvRefundPrice.text = statusInfo.refundAmount
                    // "10" is pending, "20" failed, "30" paid out, and "40", "50" and "60" closed.
                    // Any other state shows the empty-status image and no tip.
                    val (imageRes, tip) = when (statusInfo.refundState) {

                        "10" -> R.drawable.vector_drawable_pending_action_bg to "正在发起退款申请，请耐心等待退款审核进度..."

                        "20" -> R.drawable.vector_drawable_pending_action_bg to "退款因客户资料问题失败，请查看失败原因进行修改"

                        "30" -> R.drawable.vector_drawable_loaded_bg to "退款金额已到达客户资金账户，后续溢价如有新增/扣减（罚金、保险等），金额不变"

                        "40", "50", "60" -> R.drawable.vector_drawable_closed_bg to "因退款审核不通过或已撤销退款，暂未进行退款"

                        else -> R.drawable.vector_drawable_refund_status_empty to null
                    }
                    imgRefundStatus.setImageResource(imageRes)
                    // The tip panel is hidden whenever the state has no tip.
                    clTip.isVisible = tip.isNullOrEmpty().not()
                    tvRefundTip.text = tip.orEmpty()
                    // Lease-order auth is requested again after every refund emission, but only
                    // when the intent carried an order number.
                    orderSn?.let {
                        viewModel.getLeaseOrdersAuth(it)
                    }
                }
            }
        }
        // orderSn must be set before the load starts, so the collector and the refund button see
        // it. A missing extra is sent as an empty string.
        val sn = intent.getStringExtra("orderSn")
        orderSn = sn
        viewModel.loadRefundDetail(sn.orEmpty())
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
