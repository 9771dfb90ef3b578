/*
 * An activity result contract that opens OrderRemarkActivity with an existing remark and two
 * enable switches as extras. It returns the remark that the activity sends back, or null.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.rennovik.transport.home.activity.OrderRemarkActivity

class RemarkContracts :
    ActivityResultContract<OrderRemarkContractInput, OrderRemark?>() {

    companion object {
        /**
         * The same key carries the remark in both directions, into the launch intent and out of
         * the result intent.
         */
        const val KEY_ORDER_REMARK = "__KEY_ORDER_REMARK"
        const val KEY_TAG_ENABLE = "__KEY_TAG_ENABLE"
        const val KEY_PICTURE_ENABLE = "__KEY_PICTURE_ENABLE"
    }

    override fun createIntent(
        context: Context,
        input: OrderRemarkContractInput
    ): Intent {
        val intent = Intent(context, OrderRemarkActivity::class.java)
        intent.putExtra(KEY_ORDER_REMARK, input.orderRemark)
        intent.putExtra(KEY_TAG_ENABLE, input.tagEnable)
        intent.putExtra(KEY_PICTURE_ENABLE, input.pictureEnable)

        return intent
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): OrderRemark? {
        // Yields null when the result is not RESULT_OK, when no intent came back, or when the
        // extra is absent.
        return intent?.takeIf {
            resultCode == Activity.RESULT_OK
        }?.getParcelableExtra<OrderRemark>(KEY_ORDER_REMARK)
    }
}
