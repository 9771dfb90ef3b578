package unnamed

import android.view.View

/** Sets up the views of a picker's own layout once it is inflated (TimePickerPopupHelper hands in its layout). */
fun interface ViewSetupCallback {
    fun setupViews(view: View)
}
