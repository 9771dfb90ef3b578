/*
 * Shows refund details for the order named by the "orderSn" intent extra, with a process list and
 * a refund button. onCreate starts the detail observer, then requests the load. The same order
 * number, or an empty string if the extra is missing, goes to both loadRefundDetail and
 * applyRefund.
 */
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
import unnamed.observeRefundDetail
import unnamed.observeHttpStatus

/**
 * 描述：退款详情
 */
@Router(path = "/order/RefundDetailActivity")
@AndroidEntryPoint
class RefundDetailActivity : Hilt_RefundDetailActivity() {

    val binding by lazy { ActivityRefundDetailBinding.inflate(layoutInflater) }
    val viewModel by viewModels<RefundDetailViewModel>()
    /**
     * Null until onCreate reads the extra; the refund click reads it later.
     */
    private var orderSn: String? = null
    val adapter by lazy { RefundDetailAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeHttpStatus(viewModel.httpStatus, this)
        with(binding) {
            // Here a tap anywhere on the title layout closes the screen, not only on its back
            // icon.
            titleLayout.click {
                finish()
            }
            rvProcess.layoutManager = LinearLayoutManager(this@RefundDetailActivity)
            rvProcess.adapter = adapter
            btnRefund.click {
                // A missing order number is sent as an empty string rather than skipping the
                // request.
                viewModel.applyRefund(orderSn.orEmpty())
            }
        }
        // Launched before the load request below, so the observer is started before the detail is
        // asked for.
        lifecycleScope.launch { observeRefundDetail(this@RefundDetailActivity) }
        val sn = intent.getStringExtra("orderSn")
        orderSn = sn
        viewModel.loadRefundDetail(sn.orEmpty())
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
