/*
 * Shows cancel reasons with a check icon. A tap does not change selection here; it reports the
 * reason and the requested new state, so the icon changes only when the caller submits updated
 * wrappers.
 */
package com.rennovik.transport.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.ItemCancelBinding
import com.rennovik.transport.order.model.CancelBean
import com.rennovik.transport.order.model.SelectableWrapper
import unnamed.bindClickListener

class CancelOrderListAdapter(listener: (CancelBean, Boolean) -> Unit) :
    ListAdapter<SelectableWrapper<CancelBean>, CancelOrderViewHolder>(
        SelectableWrapperDiff<CancelBean>()
    ) {
    val onSelectChanged = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelOrderViewHolder {
        val vh = CancelOrderViewHolder(
            ItemCancelBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cancel, parent, false)
            )
        )
        // The listener is set once per holder, and the position is looked up at click time because
        // the holder gets rebound to other items; NO_POSITION skips clicks on a holder whose item
        // is no longer in the adapter.
        vh.itemView.bindClickListener {
            val position = vh.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@bindClickListener
            val item = getItem(position) ?: return@bindClickListener
            val data = item.data ?: return@bindClickListener
            // This passes the opposite of the current flag, e.g. tapping a selected reason reports
            // false.
            onSelectChanged.invoke(data, !item.isSelected)
        }
        return vh
    }

    override fun onBindViewHolder(holder: CancelOrderViewHolder, position: Int) {
        holder.run {
            val item = getItem(position) ?: return
            val data = item.data
            val isSelected = item.isSelected
            if (data != null) {
                binding.mTitle.text = data.label
                binding.mCheckBox.setImageResource(if (isSelected) R.drawable.order_ic_select_card else R.drawable.order_ic_unselect_card)
            }
        }
    }
}
