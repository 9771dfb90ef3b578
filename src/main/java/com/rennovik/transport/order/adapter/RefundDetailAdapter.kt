/*
 * Draws refund steps as a vertical timeline. Each row's bean goes to the binding's refundDetail.
 * The row's marker, connecting divider and text colour are chosen from its position and the list
 * size. The first row gets the green marker and the primary text colour, and later rows get gray
 * and the secondary colour. The divider is shown on every row except the last, so it links
 * consecutive steps. A list of one row gets green with no divider.
 */
package com.rennovik.transport.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.R.color
import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.ItemRefundDetailBinding
import com.rennovik.transport.order.model.RefundDetailListBean

class RefundDetailAdapter : ListAdapter<RefundDetailListBean, RefundDetailAdapter.RefundItemHolder>(
    RefundItemDiffUtil) {

    inner class RefundItemHolder(val binding: ItemRefundDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RefundItemHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            refundDetail = item
            // The size is read from currentList at bind time. A row's styling reflects the list
            // size when it was last bound.
            val totalCount = currentList.size
            // Zero cannot occur here, since a row exists only when the list is non-empty.
            if (totalCount == 1) {
                imgCircle.setImageResource(R.drawable.circle_green)
                divider.visibility = View.GONE
                tvRefundPoint.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, color.textPrimaryColor)
                )
            } else if (totalCount > 1) {
                // bindingAdapterPosition is used rather than the position argument. If it is
                // NO_POSITION (-1), the row falls into the else branch and is styled as a middle
                // step.
                val index = holder.bindingAdapterPosition
                // For 3 items: index 0 is green with a divider, index 1 is gray with a divider,
                // and index 2 is gray without one.
                when (index) {
                    0 -> {
                        divider.visibility = View.VISIBLE
                        imgCircle.setImageResource(R.drawable.circle_green)
                        tvRefundPoint.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, color.textPrimaryColor)
                        )
                    }

                    // This branch is reached only when the index is not 0. Because totalCount is
                    // above 1 here, totalCount - 1 is at least 1 and never clashes with the first
                    // branch.
                    totalCount - 1 -> {
                        divider.visibility = View.GONE
                        imgCircle.setImageResource(R.drawable.circle_gray)
                        tvRefundPoint.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, color.textSecondaryColor)
                        )
                    }

                    else -> {
                        divider.visibility = View.VISIBLE
                        imgCircle.setImageResource(R.drawable.circle_gray)
                        tvRefundPoint.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, color.textSecondaryColor)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RefundItemHolder(
        ItemRefundDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
