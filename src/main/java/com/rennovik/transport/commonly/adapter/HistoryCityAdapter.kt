/*
 * Binds City items into item_history_city rows, showing only the city name, without the letter
 * heading that CityAdapter adds.
 */
package com.rennovik.transport.commonly.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovik.transport.commonly.R
import com.rennovik.transport.commonly.model.City

class HistoryCityAdapter : BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_history_city) {
    override fun convert(holder: BaseViewHolder, item: City) {
        holder.setText(R.id.tvCity, item.cityName)
    }
}
