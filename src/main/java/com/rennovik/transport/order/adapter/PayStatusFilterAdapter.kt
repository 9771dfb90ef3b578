/*
 * Shows pay status options as a single-choice list. selectedValue holds the chosen option's value,
 * and each bind marks a row's text as selected when its value matches. A debounced click on a
 * different option stores that value and redraws every row, so the old choice loses its mark. It
 * then reports the new value through onSelected. Clicking the option that is already chosen does
 * nothing.
 */
package com.rennovik.transport.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.databinding.ItemOrderListFilterBinding
import unnamed.PayStatusOption
import unnamed.PayStatusSelectListener
import unnamed.setDebouncedListener

class PayStatusFilterAdapter constructor(
    var selectedValue: Int?,
    val onSelected: PayStatusSelectListener,
) : ListAdapter<PayStatusOption, PayStatusFilterAdapter.FilterHolder>(
    PayStatusFilterDiffUtil
) {

    inner class FilterHolder(val binding: ItemOrderListFilterBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            textView.isSelected = selectedValue == item.value
            textView.text = item.label
            textView.setDebouncedListener {
                if (selectedValue != item.value) {
                    selectedValue = item.value
                    // Every row is redrawn because the position of the previously selected row is
                    // not kept.
                    notifyDataSetChanged()
                    onSelected.invoke(item.value)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterHolder(ItemOrderListFilterBinding.inflate(LayoutInflater.from(parent.context), parent))

}
