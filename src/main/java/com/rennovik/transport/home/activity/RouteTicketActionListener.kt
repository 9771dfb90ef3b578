/*
 * Handles the route list's row actions for RouteManagerActivity. Detail returns the tapped ticket
 * to the caller as the activity result and then finishes the activity. Edit navigates to the route
 * modify screen in edit mode. Delete asks for confirmation before calling the view model's
 * removeRoute.
 */
package com.rennovik.transport.home.activity

import android.app.Activity
import android.content.Intent
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.home.adapter.RouteListAdapter
import com.rennovik.transport.home.model.RouteTicket
import unnamed.ConfirmPopupBuilder
import com.lxj.xpopup.core.PopupInfo
import unnamed.DRouterRequest
import unnamed.screenWidth
import unnamed.ToastUtils.showActivityToast

/**
 * 路线管理操作监听器
 */
class RouteTicketActionListener(
    private val activity: RouteManagerActivity
) : RouteListAdapter.RouteListListener {
    override fun onDetailClick(routeTicket: RouteTicket?) {
        // The ticket, possibly null, goes under the extra key routeTicket; RESULT_OK is set before
        // finish so the caller receives it.
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("routeTicket", routeTicket)
        )
        activity.finish()
    }

    override fun onEditClick(routeTicket: RouteTicket?) {
        DRouterRequest.build("/mine/RouteModifyActivity")
            .withValue("__KEY_MODIFY_ROUTE", routeTicket)
            .withBoolean("isEdit", true)
            .navigate(null, null)
    }

    override fun onDeleteClick(routeId: Long?) {
        // A null id shows an error toast instead of the dialog.
        if (routeId != null) {
            val builder = ConfirmPopupBuilder().apply {
                this.content = "确定要删除吗?"
                this.confirmText = "确定"
                this.onConfirm = { _ ->
                    activity.viewModel.removeRoute(routeId)
                }
                this.cancelText = "取消"
            }
            val popupSettings = PopupInfo().apply {
                // maxWidth caps the dialog at the screen width.
                maxWidth = activity.screenWidth()
            }
            ConfirmPopupView(
                activity,
                builder
            ).apply {
                this.popupInfo = popupSettings
            }.show()
        } else {
            showActivityToast(activity, "后台数据异常")
        }
    }
}
