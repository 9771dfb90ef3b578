/*
 * Shows commonly used regions as checkable items and reports a tap through onRegionClick. Every
 * tap clears all flags first, so at most one item is marked picked afterwards.
 */
package com.rennovik.transport.commonly.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.root.base.BaseRecyclerAdapter
import com.rennovik.transport.commonly.databinding.ItemCommonRegionBinding
import com.rennovik.transport.commonly.model.Region

class CommonlyRegionAdapter(
    val onRegionClick: (Region) -> Unit
) : BaseRecyclerAdapter<Region>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonlyViewHolder(
            ItemCommonRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        run {
            holder as CommonlyViewHolder
            val item = items.getOrNull(position)
            holder.binding.run {
                item?.let {
                    secondRegionItem.isChecked = it.isPicked
                    secondRegionItem.text = it.name
                }
                secondRegionItem.setOnClickListener {
                    clearPicked()
                    item?.let {
                        // clearPicked has just set this flag false, so the toggle always makes it
                        // true; tapping a picked item keeps it picked.
                        item.isPicked = !item.isPicked
                        notifyDataSetChanged()
                        onRegionClick.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Only resets the flags; it issues no notify, so redrawing is left to the caller.
     */
    fun clearPicked() {
        items.forEachIndexed { index, region ->
            if (region.isPicked == false) return@forEachIndexed
            region.isPicked = false
        }

    }
}
