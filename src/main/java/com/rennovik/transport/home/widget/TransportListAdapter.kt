/*
 * Lists transport types by name, with changes computed by TransportTypeDiff. Each row's click
 * sends its current item to the select listener passed in.
 */
package com.rennovik.transport.home.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.root.model.TransportTypeBean
import com.rennovik.transport.home.databinding.ItemChangeTransportBinding
import unnamed.setOnSingleClickListener

class TransportListAdapter(
    onItemClick: TransportTypeSelectListener
) :
    ListAdapter<TransportTypeBean, RecyclerView.ViewHolder>(TransportTypeDiff) {

    /**
     * TransportTypeSelectListener is itself a Function1, so it is stored and called as a plain
     * function.
     */
    val onItemClick: (TransportTypeBean) -> Unit = onItemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh = TransportItemViewHolder(
            ItemChangeTransportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // Set once per holder. The position is read at click time, so a recycled holder reports
        // its current item. NO_POSITION (for example a removed row) makes the click do nothing.
        vh.itemView.setOnSingleClickListener {
            vh.bindingAdapterPosition.let { position ->
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(position))
                }
            }
        }
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only TransportItemViewHolder.
        with(holder as TransportItemViewHolder) {
            val item = getItem(position)
            binding.tcOptionItem.text = item.name
        }
    }
}
