/*
 * Opens navigation to a point: it reads "lat", "lon" and "addressName" from the action data. When
 * both coordinates are valid and at least one of three map-app installation checks passes, it
 * shows a full-width bottom popup for choosing among them. Otherwise it shows a toast, one for no
 * map app and one for bad coordinates.
 */
package com.rennovik.core.web.jsbridge.handler

import com.rennovik.core.ui.popup.BottomNaviSelectorPopupView
import com.rennovik.core.web.jsbridge.JsAction
import unnamed.CrashLogUtil
import unnamed.HasWebContext
import unnamed.JsBridgeHandler
import unnamed.NaviDestination
import com.lxj.xpopup.core.PopupInfo
import unnamed.screenWidth
import unnamed.showContextToast

class ShowNaviHandler : JsBridgeHandler {
    companion object {
        const val ACTION_NAME = "showNavi"
    }

    override fun handle(
        webContainer: HasWebContext,
        action: JsAction,
        callback: JsBridgeHandler.HandlerCallback?
    ) {
        // Null action data does nothing at all, not even a toast.
        action.data?.let { data ->
            val lat = (data["lat"] as? String)?.toDoubleOrNull()
            val lon = (data["lon"] as? String)?.toDoubleOrNull()
            val addressName = data["addressName"] as? String
            val context = webContainer.context
            if (lat != null && lon != null) {
                val isGdMapInstalled = CrashLogUtil.isAmapInstalled()
                val isBdMapInstalled = CrashLogUtil.isBaiduMapInstalled()
                val isTencentMapInstalled: Boolean = CrashLogUtil.isTencentMapInstalled()
                if (!isGdMapInstalled && !isBdMapInstalled && !isTencentMapInstalled) {
                    context.applicationContext.showContextToast("当前设备未检测到地图，请先下载地图")
                } else {
                    // The PopupInfo sets the popup width to the screen width and is attached to
                    // the popup before show().
                    PopupInfo().apply {
                        popupWidth = screenWidth(context)
                        BottomNaviSelectorPopupView(context, NaviDestination(lat, lon, addressName))
                            .also { it.popupInfo = this }.show()
                    }
                }
            } else context.showContextToast("地址不合法")
        }
    }
}
