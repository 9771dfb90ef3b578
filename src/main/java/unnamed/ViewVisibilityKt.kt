package unnamed

import android.view.View

/*
 * Visibility helpers under the names the views' callers use (View.onClick is in ClickBindings.kt).
 * Written by the commonly-web-debug part in a file of its own (shared helpers of core.ui).
 */

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

@JvmName("showViewOf")
fun showView(view: View) = view.showView()

@JvmName("hideViewOf")
fun hideView(view: View) = view.hideView()
