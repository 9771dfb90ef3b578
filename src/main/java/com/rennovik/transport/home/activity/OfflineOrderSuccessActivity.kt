/*
 * Confirmation screen shown after an order is placed with a non-online payment. The title is
 * chosen from the payType extra. Three buttons use DRouter to open the share/payment page, the
 * order detail for orderSn, or the home screen.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.transport.home.databinding.ActivityOfflineOrderSuccessBinding
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import unnamed.bindClickListener

@Router(path = "/home/OfflineOrderSuccessActivity")
class OfflineOrderSuccessActivity : AppSmartActivity() {
    private val binding by lazy { ActivityOfflineOrderSuccessBinding.inflate(layoutInflater) }
    /**
     * Read lazily from the intent. If the extra is missing, it is null and the title is left
     * unchanged.
     */
    private val payType: OrderPayType? by lazy { intent.getParcelableExtra<OrderPayType>("payType") }
    val orderSn by lazy { intent.getStringExtra("orderSn") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.titleLayout.ivPublicBack.bindClickListener { finish() }
        // Binding payType to a local val lets the Arrive branch smart-cast and read type.
        when (val value = payType) {
            is OrderPayType.Arrive -> {
                // This when is an expression without an else, so every OrderPayArriveType case
                // must be listed here.
                binding.titleLayout.tvTitle.text = when (value.type) {
                    OrderPayArriveType.Sender -> "发货人到付"
                    OrderPayArriveType.Consignee -> "收货人到付"
                }
            }

            OrderPayType.Offline -> {
                binding.titleLayout.tvTitle.text = "线下支付"
            }

            else -> {}
        }
        binding.tvShare.bindClickListener {
            DRouter.build("/home/UnifiedPaymentActivity")
                .start(this@OfflineOrderSuccessActivity)
        }
        binding.btnCheckOrder.bindClickListener {
            // orderSn is passed as-is and may be null if the intent lacked it.
            DRouter.build("/home/OrderDetailByDeliverActivity")
                .putExtra("orderNumber", orderSn)
                .start(this@OfflineOrderSuccessActivity)
        }
        binding.btnBackHome.bindClickListener {
            DRouter.build("/home/HomeActivity")
                .start(this@OfflineOrderSuccessActivity)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
