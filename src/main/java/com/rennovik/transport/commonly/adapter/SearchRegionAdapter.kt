/*
 * Binds search results, showing each region's fullName and a check icon whose visibility follows
 * isPicked; the activity sets that flag and notifies the changed rows.
 */
package com.rennovik.transport.commonly.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennovik.transport.commonly.R
import com.rennovik.transport.commonly.model.Region

class SearchRegionAdapter : BaseQuickAdapter<Region, BaseViewHolder>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: Region) {
        holder.setText(R.id.tvName, item.fullName)
            .setVisible(R.id.ivPicked, item.isPicked)
            .getView<View>(R.id.tvName)
    }
}
