/*
 * Lists Region items in a RecyclerView, binding each to a RegionViewHolder with its regionType and
 * click callback. It also reports the id and name of the first picked item.
 */
package com.rennovik.transport.mine.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennovik.core.root.base.BaseRecyclerAdapter
import com.rennovik.transport.commonly.model.Region
import com.rennovik.transport.mine.databinding.ItemCityBinding

import java.util.ArrayList

//regionType  1 省级 2 市级
class RegionAdapter(
    private val regionType: Int,
    internal val clickCallback: (region: Region) -> Unit,
) :
    BaseRecyclerAdapter<Region>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        RegionViewHolder(
            ItemCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Returns an empty string when nothing is picked or the first picked item is named "不限". The
     * cast requires items to be an ArrayList.
     */
    fun getPickedCityId() =
        (items as ArrayList<Region>)
            .find { it.isPicked }
            ?.takeIf { it.name != "不限" }
            ?.id
            ?: ""

    fun getPickedCityName() =
        (items as ArrayList<Region>)
            .find { it.isPicked }
            ?.takeIf{it.name!="不限"}
            ?.name ?: ""

    /**
     * getOrNull lets a position past the end bind as null, leaving the row's text and style
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RegionViewHolder).bind(items.getOrNull(position) as Region?, regionType, clickCallback)
    }

}
