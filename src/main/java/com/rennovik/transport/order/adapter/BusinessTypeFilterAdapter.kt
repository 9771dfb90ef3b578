/*
 * Lists order filter types as tags and edits the caller's selection list in place on each tap,
 * then reports that same list instance through onSelectionChanged. An empty selection stands for
 * ALL, and ALL itself is never stored in the list.
 */
package com.rennovik.transport.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.databinding.ItemOrderListFilterBinding
import unnamed.OrderFilterType
import unnamed.bindClickListener

class BusinessTypeFilterAdapter(
    @JvmField internal val selectedBusinessTypeList: ArrayList<OrderFilterType>,
    @JvmField internal val onSelectionChanged: (ArrayList<OrderFilterType>) -> Unit,
) :
    ListAdapter<OrderFilterType, BusinessTypeFilterAdapter.FilterHolder>(FilterDiffUtil) {
    inner class FilterHolder(val binding: ItemOrderListFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterHolder(
        ItemOrderListFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        holder.run {
            val data = getItem(position)
            binding.run {
                // Selection is not part of the diffed item, so it is read from the shared list at
                // bind time; with nothing selected, only the ALL tag is highlighted.
                if (selectedBusinessTypeList.isEmpty()) {
                    tvTag.isSelected = data == OrderFilterType.ALL
                } else {
                    tvTag.isSelected = selectedBusinessTypeList.contains(data)
                }
                tvTag.text = data.label
                tvTag.bindClickListener {
                    // "ALL" clears the filter, any other type is toggled
                    if (data == OrderFilterType.ALL) {
                        selectedBusinessTypeList.clear()
                    } else if (!selectedBusinessTypeList.remove(data)) {
                        selectedBusinessTypeList.add(data)
                    }
                    // Every row is rebound because one tap can change several tags, e.g. removing
                    // the last selected type makes ALL highlighted again.
                    notifyDataSetChanged()
                    onSelectionChanged(selectedBusinessTypeList)
                }
            }
        }
    }
}
