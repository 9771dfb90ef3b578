package unnamed

import android.view.View

/** The click of a view bound to a block, under the name the message lists use (beside ClickBindings.kt). */
fun View.setClickListener(block: (View) -> Unit) = setOnClickListener { block(it) }
