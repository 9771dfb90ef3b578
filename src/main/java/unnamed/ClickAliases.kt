package unnamed

import android.view.View

/** The one-click-a-second binding (bindClickListener) under the names the mine and order screens use. */
fun View.setSingleClickListener(block: (View) -> Unit) = bindClickListener(block)

fun View.clickWithTrigger(block: (View) -> Unit) = bindClickListener(block)
