package com.rennovik.transport.mine

import com.rennovik.transport.mine.adapter.DriverListAdapter
import com.rennovik.transport.mine.model.DriverTicket
import unnamed.MediaSelectorHelper
import unnamed.DRouterRequest
import unnamed.showActivityToast
import unnamed.AppUtils2

class FavoritesDriverListListener (
    private val activity: FavoritesDriverListActivity
) : DriverListAdapter.DriverActionListener {

    /**
     * In selection mode the tapped driver goes back to the caller and into the pick history. Otherwise
     * the detail page opens with the ticket under the "DriverTicket" key.
     */
    override fun onItemClick(ticket: DriverTicket) {
        if (activity.viewModel.selectionMode) {
            // 选择模式
            FavoritesDriverListActivity.finishWithDriver(activity, ticket, fromListClick = true)
        } else {
            DRouterRequest.route("/mine/DriverDetailActivity")
                .addObject("DriverTicket", ticket)
                .enter(null, null)
        }
    }

    /**
     * An empty id means the driver has no vehicle photo, so a toast is shown instead of a preview.
     * A present id previews a single image that is also the current one.
     */
    override fun onCallNumber(id: String) {
        val url =
            if (id.isEmpty()) "" else ("${AppUtils2.picturePrefix()}$id")
        if (url.isEmpty()) {
            activity.showActivityToast("该司机暂无车辆照片")
        } else {
            MediaSelectorHelper.showImagePreview(
                activity = activity,
                images = listOf(url),
                currentImageUrl = url
            )
        }
    }

    /**
     * A null id is ignored. An id that is not a number makes toLong throw.
     */
    override fun onItemLongClick(ticket: DriverTicket) {
        ticket.id?.toLong()?.let {
            activity.viewModel.removeDriverFromList(it)
        }
    }
}
