// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served by the registry): the settings of one popup.
package com.lxj.xpopup.core

import android.graphics.Rect
import android.view.View
import com.lxj.xpopup.enums.PopupPosition

class PopupInfo {
    /** Anchor of attach and part-shadow popups. */
    @JvmField var atView: View? = null
    @JvmField var isViewMode = false
    @JvmField var isClickThrough = false
    @JvmField var hasShadowBg = true
    @JvmField var isDismissOnBackPressed: Boolean? = true
    @JvmField var isDismissOnTouchOutside: Boolean? = true
    /** Moves the content above the soft keyboard. */
    @JvmField var isMoveUpToKeyboard = true
    /** Fixed width of the content in px; 0 keeps the popup's own width. */
    @JvmField var popupWidth = 0
    @JvmField var popupHeight = 0
    @JvmField var maxWidth = 0
    @JvmField var maxHeight = 0
    @JvmField var minWidth = 0
    /** Side of the anchor the content goes to; null lets the popup choose. */
    @JvmField var popupPosition: PopupPosition? = null
    @JvmField var offsetX = 0
    @JvmField var offsetY = 0
    @JvmField var fullScreen = false
    @JvmField var animationDuration = 300

    /** The anchor's bounds in window coordinates, or an empty rect without an anchor. */
    val atViewRect: Rect
        get() {
            val view = atView ?: return Rect()
            val location = IntArray(2)
            view.getLocationInWindow(location)
            return Rect(location[0], location[1], location[0] + view.measuredWidth, location[1] + view.measuredHeight)
        }
}
