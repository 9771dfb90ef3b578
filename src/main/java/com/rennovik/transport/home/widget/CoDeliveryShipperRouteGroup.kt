/*
 * Renders a co-delivery route card with one row for the sender and one for the receiver, and
 * inflates its layout straight into this FrameLayout. setShipperInfo reads each side's service
 * type and picks one of two styles. A door service uses one color for both the label text and its
 * 0.5dp border, and takes the address from a location. A service-point option uses separate text
 * and border colors, and takes the address from that point's record.
 */
package com.rennovik.transport.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rennovik.transport.home.databinding.LayoutCodeliveryShipperRouteGroupBinding
import com.rennovik.transport.home.model.CoDeliveryShipperInfo
import com.rennovik.transport.home.model.ReceiverService.HomeDelivery
import com.rennovik.transport.home.model.ReceiverService.SelfReceive
import com.rennovik.transport.home.model.SenderService.HomePickup
import com.rennovik.transport.home.model.SenderService.SelfSend
import unnamed.dpToPx

class CoDeliveryShipperRouteGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing this and true attaches the inflated views to this layout, so no addView call is
     * needed.
     */
    private val binding: LayoutCodeliveryShipperRouteGroupBinding =
        LayoutCodeliveryShipperRouteGroupBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Suppresses the lint warning about the literal service labels assigned to tvSenderService and
     * tvReceiverService.
     */
    @SuppressLint("SetTextI18n")
    fun setShipperInfo(shipperInfo: CoDeliveryShipperInfo) {
        binding.run {
            tvSenderName.text = shipperInfo.sender.nameAndPhone
            val senderService = shipperInfo.sender.senderService
            val isHomePickup = senderService is HomePickup
            (if (isHomePickup) tvSenderAddressName to tvSenderAddressDetail else null)?.run {
                val color = 0xFF45B035.toInt()
                tvSenderService.text = "上门接货"
                tvSenderService.setTextColor(color)
                tvSenderService.background = GradientDrawable().apply {
                    val context = tvSenderService.context
                    setStroke(context.dpToPx(0.5F), color)
                    cornerRadius = context.dpToPx(2.0F).toFloat()
                }
                (senderService as HomePickup).location.let {
                    first.text = it?.getAddressNameTitle()
                    second.text = it?.location?.addressDetail
                }
            } ?: (if (senderService is SelfSend) tvSenderAddressName to tvSenderAddressDetail else null)?.run {
                val color = 0xFF666666.toInt()
                tvSenderService.text = "自送网点"
                tvSenderService.setTextColor(color)
                tvSenderService.background = GradientDrawable().apply {
                    val context = tvSenderService.context
                    setStroke(context.dpToPx(0.5F), 0xFFCCCCCC.toInt())
                    cornerRadius = context.dpToPx(2.0F).toFloat()
                }
                (senderService as SelfSend).collectionPoint.let {
                    first.text = it?.getAddressTitle()
                    second.text = it?.collectionPointAddressDetail
                }
            }

            tvReceiverName.text = shipperInfo.receiver.nameAndPhone
            val receiverService = shipperInfo.receiver.receiverService
            val isHomeDelivery = receiverService is HomeDelivery
            (if (isHomeDelivery) tvReceiverAddressName to tvReceiverAddressDetail else null)?.run {
                val color = 0xFF45B035.toInt()
                tvReceiverService.text = "上门送货"
                tvReceiverService.setTextColor(color)
                tvReceiverService.background = GradientDrawable().apply {
                    val context = tvReceiverService.context
                    setStroke(context.dpToPx(0.5F), color)
                    cornerRadius = context.dpToPx(2.0F).toFloat()
                }
                (receiverService as HomeDelivery).location.let {
                    first.text = it?.getAddressNameTitle()
                    second.text = it?.location?.addressDetail
                }
            } ?: (if (receiverService is SelfReceive) tvReceiverAddressName to tvReceiverAddressDetail else null)?.run {
                val color = 0xFF666666.toInt()
                tvReceiverService.text = "网点自提"
                tvReceiverService.setTextColor(color)
                tvReceiverService.background = GradientDrawable().apply {
                    val context = tvReceiverService.context
                    setStroke(context.dpToPx(0.5F), 0xFFCCCCCC.toInt())
                    cornerRadius = context.dpToPx(2.0F).toFloat()
                }
                (receiverService as SelfReceive).allocationPoint.let {
                    first.text = it?.addressTitle
                    second.text = it?.allocationPointAddressDetail
                }
            }
        }
    }
}
