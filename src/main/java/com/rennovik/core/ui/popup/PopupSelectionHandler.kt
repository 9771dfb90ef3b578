/*
 * Passes a picked position to the popup data's callback, if there is one, then dismisses the
 * popup.
 */
package com.rennovik.core.ui.popup

class PopupSelectionHandler(private val view: DropDownListPopupView) : (Int) -> Unit {
    override fun invoke(position: Int) {
        view.data?.onSelectionChanged?.invoke(position)
        view.dismiss()
    }
}
