/*
 * Shows one order's payment breakdown, split into a paid (havePid) list and an unpaid (notPid)
 * list, and lets the user pay the unpaid part. onCreate reads the order number and page title from
 * the intent, sets up both buttons by title, starts the detail load, then collects payState to
 * fill the binding, both adapters and the fields. Each emission rewrites notPidTotalAmount, which
 * showPayTypePopup checks before opening the pay-type popup. The title "账单确认" switches both
 * buttons into a confirm-then-pay mode.
 */
package com.rennovik.transport.order.ui.detail

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.pay.ui.PayTypePopup
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.order.adapter.PaymentDetailHavePidAdapter
import com.rennovik.transport.order.adapter.PaymentDetailNotPidAdapter
import com.rennovik.transport.order.databinding.ActivityPaymentDetailBinding
import com.rennovik.transport.order.vm.PaymentDetailViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ConfirmPopupBuilder
import unnamed.PaymentDetailPayTypeSelectListener
import unnamed.clickWithTrigger
import unnamed.observeHttpStatus

@Router(path = "/order/PaymentDetailActivity")
@AndroidEntryPoint
class PaymentDetailActivity : Hilt_PaymentDetailActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so the views
     * exist before any click handler or collector touches them.
     */
    private val binding by lazy {
        ActivityPaymentDetailBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<PaymentDetailViewModel>()

    /**
     * Set to an empty string when the intent carries no usable value, and that empty string is
     * still passed to loadPaymentDetail and modifyOrderStatus.
     */
    lateinit var orderSn: String

    private lateinit var pageTitle: String

    private var driverMobile: String? = null

    /**
     * Replaced on every payState emission; showPayTypePopup treats null or empty as having no
     * unpaid bill.
     */
    @JvmField
    var notPidTotalAmount: String? = null

    /**
     * The collector stores an empty string rather than null when the loaded value is null or
     * empty.
     */
    @JvmField
    var lastUpdateTime: String? = ""

    private val notPidAdapter by lazy { PaymentDetailNotPidAdapter() }
    private val havePidAdapter by lazy { PaymentDetailHavePidAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeHttpStatus(viewModel.httpStatus, this)

        val IntentOrderSn = intent.getStringExtra("orderSn")
        // The isNullOrEmpty check guarantees the non-null assertion on the next line cannot throw.
        orderSn = if (IntentOrderSn.isNullOrEmpty().not()) {
            IntentOrderSn!!
        } else {
            ""
        }

        // Falls back to the default title when the extra is absent; only the exact text "账单确认"
        // enables confirm mode here and in both click handlers.
        pageTitle = intent.getStringExtra("payDetailTitle") ?: "支付明细"
        binding.titleLayout.ivPublicBack.clickWithTrigger { finish() }
        binding.titleLayout.tvTitle.text = pageTitle

        if (pageTitle == "账单确认") {
            binding.btnRight.text = "确认支付"
            binding.text2.visibility = View.VISIBLE
            binding.tvTipText.visibility = View.VISIBLE
        } else {
            binding.btnRight.text = "去支付"
            binding.text2.visibility = View.VISIBLE
            binding.tvTipText.visibility = View.GONE
        }

        binding.recyclerHavePid.adapter = havePidAdapter
        binding.recyclerNotPid.adapter = notPidAdapter

        // In confirm mode the order status is changed first; only on success is RESULT_OK set, and
        // finish is posted 300 ms later on the root view.
        binding.btnLeft.clickWithTrigger {
            if (pageTitle == "账单确认") {
                viewModel.modifyOrderStatus(
                    orderSn, success = {
                        setResult(RESULT_OK)
                        binding.root.postDelayed(
                            { finish() }, 300
                        )
                    }
                )
            } else {
                finish()
            }
        }

        // In confirm mode a confirmation popup comes before the pay-type popup; its confirm action
        // opens the same popup that plain mode opens directly.
        binding.btnRight.clickWithTrigger {
            if (pageTitle == "账单确认") {
                ConfirmPopupView(this, ConfirmPopupBuilder().apply {
                    title = "请悉知"
                    message = "确认支付后账单将提交至合作司机，为不影响用车，请您在平台完成线上支付，若有疑问可联系平台客服"
                    cancelText = "返回修改"
                    confirmText = "去支付"
                    onConfirm = { showPayTypePopup() }
                }).show()

            } else {
                showPayTypePopup()
            }
        }

        // The load starts before the collector below is launched; its result reaches the views
        // only through payState.
        viewModel.loadPaymentDetail(orderSn)

        lifecycleScope.launch {
            // Runs for as long as lifecycleScope is active, and each emission overwrites the bound
            // bean, the cached fields, both lists and the visibility of every section.
            viewModel.payState.collect { data ->
                data.let {
                    binding.paymentBean = it
                    driverMobile = it.driverMoible
                    notPidTotalAmount = it.notPidTotalAmount
                    lastUpdateTime = if (it.lastUpdateTime.isNullOrEmpty().not()) {
                        it.lastUpdateTime
                    } else {
                        ""
                    }

                    // A null or empty paid list hides its whole section, and the adapter keeps
                    // whatever list it was last given.
                    if (it.havePidList != null && it.havePidList!!.size > 0) {
                        binding.clHavePid.visibility = View.VISIBLE
                        this@PaymentDetailActivity.havePidAdapter.submitList(it.havePidList?.toMutableList())
                        binding.tvHavePidAmount.text = it.havePidTotalAmount
                    } else {
                        binding.clHavePid.visibility = View.GONE
                    }

                    // With no unpaid items, clayout1 and bottomLayout are hidden along with the
                    // list, so both action buttons disappear too.
                    if (it.notPidList != null && it.notPidList!!.size > 0) {
                        this@PaymentDetailActivity.notPidAdapter.submitList(it.notPidList?.toMutableList())
                        binding.clNotPid.visibility = View.VISIBLE
                        binding.clayout1.visibility = View.VISIBLE
                        binding.bottomLayout.visibility = View.VISIBLE
                        binding.tvNotPidAmount.text = it.notPidTotalAmount
                    } else {
                        binding.clNotPid.visibility = View.GONE
                        binding.clayout1.visibility = View.GONE
                        binding.bottomLayout.visibility = View.GONE
                    }

                    // 等候费根据waitTime与waitFee填充
                    binding.text2.text =
                        "产生等候时长${
                            it.waitTime?.toString() ?: "0"
                        }分钟，平台建议支付等候费${
                            it.waitFee?.toString() ?: "0"
                        }元，可与司机协商支付。"
                    binding.tvNotPidTotalAmount.text = it.notPidTotalAmount

                    // Cases 3 and 4 repeat the text2 and total assignments made just above, so all
                    // four cases differ only in orderAmount and tipText. Any other payType leaves
                    // both values as the previous emission set them.
                    when (it.payType) {
                        1 -> {
                            binding.orderAmount = ""
                            binding.tipText = "发货人现付"
                        }

                        2 -> {
                            binding.orderAmount = ""
                            binding.tipText = "线下支付"
                        }

                        3 -> {
                            binding.orderAmount = "收货人"
                            binding.tipText = "收货人到付"
                            binding.text2.text =
                                "产生等候时长${
                                    it.waitTime?.toString() ?: "0"
                                }分钟，平台建议支付等候费${
                                    it.waitFee?.toString() ?: "0"
                                }元，可与司机协商支付。"
                            binding.tvNotPidTotalAmount.text = it.notPidTotalAmount
                        }

                        4 -> {
                            binding.orderAmount = "您"
                            binding.tipText = "发货人到付"
                            binding.text2.text =
                                "产生等候时长${
                                    it.waitTime?.toString() ?: "0"
                                }分钟，平台建议支付等候费${
                                    it.waitFee?.toString() ?: "0"
                                }元，可与司机协商支付。"
                            binding.tvNotPidTotalAmount.text = it.notPidTotalAmount
                        }
                    }
                }
            }
        }
    }

    /**
     * The unpaid bills are paid through the pay-type popup and then the paying screen; with nothing
     * unpaid a toast says so.
     */
    private fun showPayTypePopup() {
        // A null or empty amount stops here with a toast, as happens when no state has arrived yet
        // or when there are no unpaid items.
        if (notPidTotalAmount.isNullOrEmpty()) {
            showToast("没有待支付账单")
            return
        }
        // The listener receives the cached unpaid total and the order number, so it pays the
        // amount from the latest emission.
        PayTypePopup.PayTypePopupLauncher.show(this, PaymentDetailPayTypeSelectListener(notPidTotalAmount, this, orderSn))
    }

    companion object {
        const val FLAGS = 0
    }
}
