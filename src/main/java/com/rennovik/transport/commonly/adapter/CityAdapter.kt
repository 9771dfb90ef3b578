/*
 * Binds cities with a letter heading shown only where firstChar changes from the previous city.
 */
package com.rennovik.transport.commonly.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovik.transport.commonly.R
import com.rennovik.transport.commonly.model.City

class CityAdapter : BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_city) {

    override fun convert(holder: BaseViewHolder, item: City) {
        holder.setText(R.id.tvCity, item.cityName).setText(R.id.tvLetter, item.firstChar)
        // Subtracting headers gives the data index.
        val position = holder.layoutPosition - headerLayoutCount
        // For A, A, B the heading shows on rows 0 and 2; row 0 has no predecessor, so getOrNull
        // gives null.
        if (item.firstChar != data.getOrNull(position - 1)?.firstChar) {
            holder.setVisible(R.id.tvLetter, true)
        } else {
            holder.setGone(R.id.tvLetter, true)
        }
    }
}
