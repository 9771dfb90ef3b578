package com.rennovik.transport.commonly.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovik.transport.commonly.R
import com.rennovik.transport.commonly.model.City

class CityAdapter : BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_city) {

    /**
     * Holds the previously bound item's first char. The letter shows when the item's first char
     * differs from the preceding item in the list.
     */
    var lastFirstChar: String? = null

    override fun convert(holder: BaseViewHolder, item: City) {
        holder.setText(R.id.tvCity, item.cityName).setText(R.id.tvLetter, item.firstChar)
        val position = holder.layoutPosition - headerLayoutCount
        if (item.firstChar != data.getOrNull(position - 1)?.firstChar) {
            holder.setVisible(R.id.tvLetter, true)
        } else {
            holder.setGone(R.id.tvLetter, true)
        }
        lastFirstChar = item.firstChar
    }
}
