/*
 * Renders one Region row: bold text only for a picked province, checked state from isPicked, and a
 * background chosen by regionType 1 or 2. A tap makes the tapped region the only picked item in
 * the adapter and calls the callback. It then refreshes the whole adapter, so other rows lose
 * their checked look.
 */
package com.rennovik.transport.mine.widget

import android.graphics.Typeface

import androidx.recyclerview.widget.RecyclerView

import com.rennovik.transport.commonly.R
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.mine.databinding.ItemCityBinding

class RegionViewHolder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        region: Region?,
        regionType: Int,
        clickCallback: (region: Region) -> Unit,
    ) {
        region?.let {
            if (region.isProvince && region.isPicked) {
                binding.tvName.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                binding.tvName.setTypeface(Typeface.DEFAULT)
            }
            binding.tvName.isChecked = (region.isPicked)
            binding.tvName.text = region.name
            // Any regionType other than 1 or 2 keeps the row's current background.
            when (regionType) {
                1 -> {
                    binding.tvName.setBackgroundResource(R.drawable.region_bg1)
                }

                2 -> {
                    binding.tvName.setBackgroundResource(R.drawable.region_bg2)
                }
            }
        }
        // Set again on every bind, so a recycled row acts on the region it now shows; for a null
        // region a tap does nothing.
        binding.tvName.setOnClickListener {
            region?.let {
                // The tapped region becomes the one picked in its list before it is reported.
                (bindingAdapter as RegionAdapter).items.forEach { other -> other.isPicked = other === it }
                clickCallback(it)
                // The refresh comes after the callback, so the callback reads the new pick before
                // rows redraw.
                bindingAdapter?.notifyDataSetChanged()
            }
        }
    }
}
