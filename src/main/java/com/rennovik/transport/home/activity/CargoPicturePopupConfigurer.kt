/*
 * Fills the picture popup's callback set by wiring onClick to CargoInfoClickHandler and
 * onLongClick to the multi-picture pick-and-upload flow for the same activity.
 */
package com.rennovik.transport.home.activity

import unnamed.ViewCallbacks

/**
 * 内部类：图片弹窗配置
 * 负责配置图片弹窗的回调集合
 */
internal class CargoPicturePopupConfigurer(
    private val activity: CargoInfoSelectorActivity
) : Function1<ViewCallbacks, Unit> {

    /**
     * 配置弹窗回调
     */
    override operator fun invoke(callbacks: ViewCallbacks) {
        callbacks.onClick = CargoInfoClickHandler(activity)
        callbacks.onLongClick = CargoPictureAddClickHandler(activity)

    }
}
