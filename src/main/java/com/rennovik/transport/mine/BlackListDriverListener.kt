/*
 * Reacts to row actions on BlackListActivity's driver list: taps do nothing, the photo action
 * shows the driver's picture inside the page, and a long press removes the driver.
 */
package com.rennovik.transport.mine

import com.rennovik.transport.mine.adapter.DriverListAdapter
import com.rennovik.transport.mine.model.DriverTicket
import unnamed.loadImage
import unnamed.AppUtils2

class BlackListDriverListener(
    private val activity: BlackListActivity
) : DriverListAdapter.DriverActionListener {

    override fun onItemClick(ticket: DriverTicket) {
        // 黑名单页面点击司机不跳转详情页
    }

    override fun onCallNumber(id: String) {
        // An empty id yields an empty url rather than a bare prefix.
        val url = if (id.isEmpty()) "" else "${AppUtils2.picturePrefix()}$id"

        activity.binding.bigCarPictureView.loadImage(url, errorResId = R.drawable.vector_drawable_load_fail)
    }

    override fun onItemLongClick(ticket: DriverTicket) {
        // A null id skips removal; otherwise the id must parse as a Long.
        ticket.id?.toLong()?.let {
            activity.viewModel.removeDriverFromList(it)
        }
    }
}
