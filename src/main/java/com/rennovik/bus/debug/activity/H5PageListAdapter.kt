/*
 * Adapter for the debug page grid. Each row is an AppCompatButton built in code with the primary
 * color, 8 dp padding and white text, then wrapped in H5PageItemViewHolder. Binding sets the
 * item's title and a click action that opens the item's WebViewConfig as an H5 page through the
 * router. Items are compared by equality through H5PageDiff.
 */
package com.rennovik.bus.debug.activity

import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.R
import unnamed.H5PageInfo
import unnamed.DRouterRequest
import unnamed.bindClickListener
import unnamed.dpToPx

class H5PageListAdapter
    : ListAdapter<H5PageInfo, RecyclerView.ViewHolder>(H5PageDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val button = AppCompatButton(parent.context)
        button.setBackgroundColor(ContextCompat.getColor(button.context, R.color.colorPrimary))

        // dpToPx turns 8 dp into pixels for this context. The same value is used on all four
        // sides.
        val padding = button.context.dpToPx(8.0f)
        button.setPadding(padding, padding, padding, padding)

        button.setTextColor(Color.WHITE)

        return H5PageItemViewHolder(button)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only H5PageItemViewHolder; any other
        // holder type would throw here.
        val holder = holder as H5PageItemViewHolder

        val item = getItem(position)

        val title = item.title

        val textView = holder.textView
        textView.text = title
        // The click action captures the item bound now, so it is set on each bind instead of in
        // onCreateViewHolder, where the row's item is not yet known.
        textView.bindClickListener {
            DRouterRequest.h5Page(item.config).start(null, null)
        }
    }

}
