package unnamed

import android.view.View

/*
 * Shared click helper (foundation's), written by the commonly-web-debug part in a file of its own
 * so that its screens compile: drop it when foundation's lands.
 */
fun View.bindClickListener(listener: (View) -> Unit) = setOnClickListener { listener(it) }

fun bindClickListener(view: View, listener: (View) -> Unit) = view.bindClickListener(listener)
