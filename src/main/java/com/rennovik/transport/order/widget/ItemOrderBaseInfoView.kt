/*
 * Renders an order's base info card from a data-bound layout and reports taps to one listener as
 * OrderActionType values. setupData() stores the order in the binding, wires the collect and track
 * buttons, and builds a tappable line of extra services; markCollected() later freezes the collect
 * button. Every tap target, including the hint icon span, reads itemClickListener at tap time, so
 * a listener set after setupData() still receives events.
 */
package com.rennovik.transport.order.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.OrderItemBaseInfoBinding
import unnamed.DrawableSpan
import unnamed.LinkTouchMovementMethod
import unnamed.OrderActionType
import unnamed.bindClickListener

class ItemOrderBaseInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached to this FrameLayout at construction, so the child views exist before
     * setupData() is called.
     */
    private val binding: OrderItemBaseInfoBinding? = OrderItemBaseInfoBinding.inflate(
        LayoutInflater.from(getContext()),
        this,
        true
    )

    var itemClickListener: ((OrderActionType) -> Unit)? = null

    fun setupData(order: OrderDetail?) {
        binding?.orderDetail = order
        binding?.tvCollect?.bindClickListener {
            itemClickListener?.invoke(OrderActionType.COLLECTION)
        }
        binding?.tvOrderTrack?.bindClickListener {
            itemClickListener?.invoke(OrderActionType.TRACK)
        }
        // A TextView only forwards taps to ClickableSpan ranges when it has a movement method.
        binding?.tvOrderExtraDetail?.movementMethod = LinkTouchMovementMethod.getInstance()
        binding?.tvOrderExtraDetail?.text = SpannableStringBuilder().apply {
            // Each extra adds one segment. The extra with code "10001" becomes a clickable label,
            // then its fee when orderCarryVo has one, then a hint icon, and all of these open
            // CARRY_DETAIL. Any other extra shows its name, or nothing when the name is null. A
            // null order or extraService leaves the text empty.
            order?.extraService?.forEachIndexed { index, extra ->
                when (extra.code) {
                    "10001" -> {
                        append("搬运费 ", object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                itemClickListener?.invoke(OrderActionType.CARRY_DETAIL)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // keep the default text style
                            }
                        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        order.orderCarryVo?.carryFee?.let {
                            // The fee range is drawn in its own color on a white background,
                            // unlike the label before it.
                            append("${it}元 ", object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    itemClickListener?.invoke(OrderActionType.CARRY_DETAIL)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#FF6430")
                                    ds.bgColor = Color.WHITE
                                }
                            }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        append(
                            " ",
                            ClickableIconSpan(context, R.drawable.order_ic_hint),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    else -> append(extra.name.orEmpty())
                }
                // Adds a separator after every segment but the last: with three extras, indices 0
                // and 1 get " | " and index 2 does not.
                if (index < (order.extraService?.size?.minus(1) ?: 0)) {
                    append(" | ")
                }
            }
        }
    }

    fun markCollected() {
        binding?.tvCollect?.isClickable = false
        binding?.tvCollect?.text = "已收藏"
    }

    fun setOnItemClickListener(listener: (OrderActionType) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Inner so it can reach the view's itemClickListener.
     */
    private inner class ClickableIconSpan(context: Context, @DrawableRes drawableId: Int) :
        DrawableSpan(context, drawableId) {
        override fun onClick(view: View) {
            itemClickListener?.invoke(OrderActionType.CARRY_DETAIL)
        }
    }
}
