/*
 * Wraps a button as a list row and exposes it as a TextView so the adapter can set its title.
 */
package com.rennovik.bus.debug.activity

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

class H5PageItemViewHolder(
    button: AppCompatButton
) : RecyclerView.ViewHolder(button) {

    val textView: TextView = button

}
