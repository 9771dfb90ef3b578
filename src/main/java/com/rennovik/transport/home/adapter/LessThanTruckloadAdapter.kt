/*
 * Shows paged less-than-truckload listings, each row an image, company, start and end areas,
 * detail address and mobile number. Rows are created with an optional result button whose click
 * looks up the row's current item and passes it to the handler; binding only refreshes the
 * displayed fields.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ItemLessThanTruckloadBinding
import com.rennovik.transport.home.fragment.LessThanTruckloadAddressResultHandler
import com.rennovik.transport.home.model.LessThanTruckloadItemUiState
import unnamed.dpToPx
import unnamed.loadImage
import unnamed.safeClick

class LessThanTruckloadAdapter(
    listener: LessThanTruckloadAddressResultHandler,
    val showResultButton: Boolean
) : PagingDataAdapter<LessThanTruckloadItemUiState, RecyclerView.ViewHolder>(
    LessThanTruckloadDiff
) {
    /**
     * Stored as a function of the item, so the handler's type must implement that function type;
     * the row button calls it.
     */
    internal val listener: (LessThanTruckloadItemUiState) -> Unit = listener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LessThanTruckloadViewHolder(
            ItemLessThanTruckloadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
            .apply {
                // showResultButton is fixed per adapter, so visibility and the click are set once
                // per holder instead of on every bind.
                if (showResultButton) {
                    binding.btnResultAddress.visibility = View.VISIBLE
                } else {
                    binding.btnResultAddress.visibility = View.GONE
                }

                if (showResultButton) {
                    binding.btnResultAddress.safeClick {
                        // The item is looked up at click time so a recycled holder reports the row
                        // it shows now; no position or a null placeholder item skips the call.
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@safeClick
                        listener.invoke(getItem(bindingAdapterPosition) ?: return@safeClick)
                    }
                }
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as LessThanTruckloadViewHolder
        // A null item, as paging placeholders give, leaves the row as last bound.
        val state = getItem(position) ?: return
        holder.binding.updateWithState(state)
    }

    private fun ItemLessThanTruckloadBinding.updateWithState(item: LessThanTruckloadItemUiState) {
        ivPic.loadImage(
            url = item.pic,
            radius = dpToPx(root.context, 4f),
            placeholderResId = R.drawable.image_less_than_truckload_placeholder
        )
        tvCompanyName.text = item.companyName
        tvStartArea.text = item.startAreaName
        tvEndArea.text = item.endAreaName
        tvDetailAddress.text = item.startAddressDetail
        tvMobile.text = item.mobile
    }
}
