/*
 * A drop-down popup with a partial shadow that lists the strings of an ItemSelectionState.
 * onCreate sets up the RecyclerView with a single lazily created adapter and submits the items. A
 * row tap reaches the state's callback through PopupSelectionHandler. onDismiss drops the state.
 */
package com.rennovik.core.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.LayoutDropDownPopupBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import unnamed.ItemSelectionState

@SuppressLint("ViewConstructor")
class DropDownListPopupView(
    context: Context,
    var data: ItemSelectionState?,
) : PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.layout_drop_down_popup

    /**
     * Lazy, so every onCreate() call reuses one adapter. Its click handler reports the index to the data's
     * callback, then closes the popup (PopupSelectionHandler).
     */
    private val adapterLazy = lazy {
        DropDownListAdapter(PopupSelectionHandler(this))
    }
    private val listAdapter get() = adapterLazy.value

    override fun onCreate() {
        val binding = LayoutDropDownPopupBinding.bind(popupImplView)
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = listAdapter
            // With no item animator, list updates appear without change animations.
            recyclerView.itemAnimator = null
            // If data is null, for example after an earlier dismiss, no list is submitted and the
            // adapter keeps whatever it last held.
            data?.run { listAdapter.submitList(items) }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        data = null
    }
}
