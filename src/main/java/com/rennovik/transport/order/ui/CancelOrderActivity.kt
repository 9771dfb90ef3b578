/*
 * Shows a list from CancelOrderListAdapter and lets the user confirm a cancellation. A tapped item
 * is written to the view model's cancelFlow, and the collector on that flow redraws the whole
 * list. onCreate wires up the views and starts four coroutines tied to the activity's lifecycle.
 * An emission on cancelSuccessFlow returns RESULT_OK to the caller and closes the screen.
 */
package com.rennovik.transport.order.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.core.ui.recyclerview.LinearSpaceItemDecoration
import com.rennovik.core.ui.recyclerview.withEmptyState
import com.rennovik.transport.order.adapter.CancelOrderListAdapter
import com.rennovik.transport.order.databinding.ActivityCancelOrderBinding
import com.rennovik.transport.order.vm.CancelViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ClickHandler2
import unnamed.CancelOrderFlowCollector
import unnamed.collectCancelOrderResult
import unnamed.dpToPx
import unnamed.click
import unnamed.observeHttpStatus

/**
 * 描述：订单取消二次确认页
 */
@Router(path = "/order/CancelOrderActivity")
@AndroidEntryPoint
class CancelOrderActivity : Hilt_CancelOrderActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityCancelOrderBinding.inflate(layoutInflater) }
    val viewModel by viewModels<CancelViewModel>()
    val adapter by lazy {
        // The item's position argument is ignored; only the tapped bean is stored.
        CancelOrderListAdapter { cancelBean, _ ->
            viewModel.cancelFlow.value = cancelBean
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeHttpStatus(viewModel.httpStatus, this)
        with(binding) {
            titleLayout.ivPublicBack.click {
                finish()
            }
            with(recycleView) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@CancelOrderActivity.adapter.withEmptyState()
                // With no item animator, the full refresh triggered on each cancelFlow change
                // redraws the rows without change animations.
                itemAnimator = null
                addItemDecoration(
                    LinearSpaceItemDecoration(
                        dpToPx(context, 1f),
                        dpToPx(context, 1f),
                        true,
                    )
                )
            }
            // The confirm refuses a missing order or reason, then cancels through the risk check.
            btnConfirm.setOnClickListener(ClickHandler2(this@CancelOrderActivity, 11))
        }
        lifecycleScope.launch { CancelOrderFlowCollector(this@CancelOrderActivity).collect() }
        lifecycleScope.launch { collectCancelOrderResult() }
        lifecycleScope.launch {
            // Every new cancelFlow value rebinds all rows rather than just the old and new ones.
            viewModel.cancelFlow.collect {
                adapter.notifyDataSetChanged()
            }
        }
        lifecycleScope.launch {
            // Each success emission sets RESULT_OK before finishing, so the calling screen sees
            // the cancellation as done.
            viewModel.cancelSuccessFlow.collect {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun handleHttpError(exception: HttpException) {
        // An error with this exact code is dropped without the base handling; every other code
        // goes to the superclass.
        if (exception.code == "CONTINUE_CANCEL_VIOLATION") return
        super.handleHttpError(exception)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val FLAGS = 0
    }

}
