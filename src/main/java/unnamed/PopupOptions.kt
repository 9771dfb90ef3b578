package unnamed

import com.lxj.xpopup.core.BasePopupView

/**
 * What SimpleConfirmPopupView shows: title, content, the two button texts and actions, and the
 * buttons' text colours as colour resources (iconRes for the right button, textColor for the left).
 */
class PopupOptions(
    var title: String? = null,
    var content: String? = null,
    var positiveText: String? = null,
    var negativeText: String? = null,
    var onPositiveClick: ((BasePopupView) -> Unit)? = null,
    var onNegativeClick: ((BasePopupView) -> Unit)? = null,
    var iconRes: Int? = android.R.color.white,
    var textColor: Int = android.R.color.black,
)
