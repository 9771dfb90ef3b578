package unnamed

import android.view.View

/** The click of a view bound to a block, under the names the screens use. */
fun View.bindClick(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.setOnClick(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

fun View.onClick(listener: View.OnClickListener) = setOnClickListener(listener)
