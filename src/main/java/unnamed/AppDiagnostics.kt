package unnamed

import android.view.View

/** The click binding as the message screens and the Java popups call it: one click a second. */
object AppDiagnostics {
    @JvmStatic
    fun bindClickListener(view: View, listener: View.OnClickListener) =
        view.bindClickListener { listener.onClick(it) }
}
