/*
 * Plain holder wrapping the placeholder view; it binds no data.
 */
package com.rennovik.core.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyStateViewHolder(view: View) : RecyclerView.ViewHolder(view)
