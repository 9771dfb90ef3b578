package com.rennovik.transport.commonly.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovik.transport.commonly.R
import com.rennovik.transport.commonly.model.City

class CityAdapter : BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_city) {

    /**
     * Holds the previously bound item's first char. The letter shows only when it changes, so the
     * output depends on bind order.
     */
    var lastFirstChar: String? = null

    override fun convert(holder: BaseViewHolder, item: City) {
        holder.setText(R.id.tvCity, item.cityName).setText(R.id.tvLetter, item.firstChar)
        if (item.firstChar != lastFirstChar) {
            holder.setVisible(R.id.tvLetter, true)
        } else {
            holder.setGone(R.id.tvLetter, true)
        }
        lastFirstChar = item.firstChar
    }
}
