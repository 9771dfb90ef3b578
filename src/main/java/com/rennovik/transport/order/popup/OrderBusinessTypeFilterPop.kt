/*
 * Shows a drop-down grid of every order business type and lets the user toggle them on a private
 * copy of the current selection, then reports the outcome when the popup closes. addInnerContent
 * inflates and binds the layout, and onCreate then wires the four-column grid. onDismiss hands the
 * edited copy to onSelected only if the adapter signalled a change, and always calls onDismiss
 * with that flag.
 */
package com.rennovik.transport.order.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.transport.order.R
import com.rennovik.transport.order.adapter.BusinessTypeFilterAdapter
import unnamed.OrderFilterType
import com.rennovik.transport.order.databinding.OrderPopFinishFilterBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import unnamed.dp2px

@SuppressLint("ViewConstructor")
class OrderBusinessTypeFilterPop(
    activity: FragmentActivity,
    internal val selectedTypes: ArrayList<OrderFilterType>,
    private val onDismiss: (Boolean) -> Unit,
    private val onSelected: (ArrayList<OrderFilterType>) -> Unit,
) : PartShadowPopupView(activity) {

    /**
     * Set by the adapter's callback on any toggle, and checked in onDismiss to decide whether the
     * copy is handed back.
     */
    private var changed = false

    private var binding: OrderPopFinishFilterBinding? = null

    @Suppress("UNCHECKED_CAST")
    private val selected = selectedTypes.clone() as ArrayList<OrderFilterType>
    private val orderListFilterAdapter by lazy {
        BusinessTypeFilterAdapter(selected) { changed = true }
    }

    /** Hands a chosen set of business types to the list. */
    fun setBusinessType(types: ArrayList<OrderFilterType>) = onSelected(types)

    override fun getImplLayoutId(): Int {
        return R.layout.order_pop_finish_filter
    }

    override fun onCreate() {
        // Setup is skipped entirely when addInnerContent() has not bound the view.
        val binding = binding
        if (binding != null) {
            binding.rvFilter.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = orderListFilterAdapter
                val itemSpacing = context.dp2px(10f)
                val lineSpacing = context.dp2px(10f)
                addItemDecoration(GridSpaceItemDecoration(4, itemSpacing, lineSpacing))
            }
            orderListFilterAdapter.submitList(OrderFilterType.values().toList())
        }
    }

    override fun onDismiss() {
        // The selection is delivered before the dismiss callback runs, and the base class finishes
        // the dismissal last.
        if (changed) setBusinessType(selected)
        onDismiss(changed)
        super.onDismiss()
    }

    override fun addInnerContent() {
        // The view is inflated without attaching, added to the container by hand, and then bound;
        // onCreate needs that binding.
        val view = LayoutInflater.from(context).inflate(getImplLayoutId(), attachPopupContainer, false)
        attachPopupContainer.addView(view)
        binding = OrderPopFinishFilterBinding.bind(view)
    }
}
