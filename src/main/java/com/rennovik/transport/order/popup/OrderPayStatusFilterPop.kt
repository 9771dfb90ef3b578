/*
 * Shows the same four-column drop-down grid, filled with every PayStatus value, and tells
 * onDismiss on close whether the changed flag was set. The layout is inflated and bound in
 * addInnerContent before onCreate wires the grid. The adapter comes from PayStatusAdapterProvider,
 * which is handed this popup.
 */
package com.rennovik.transport.order.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.transport.order.R
import com.rennovik.transport.order.adapter.PayStatusFilterAdapter
import com.rennovik.transport.order.databinding.OrderPopFinishFilterBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import unnamed.PayStatus
import unnamed.PayStatusAdapterProvider
import unnamed.dp2px

@SuppressLint("ViewConstructor")
class OrderPayStatusFilterPop(
    activity: FragmentActivity,
    private val selectedStatus: Int?,
    private val onDismiss: (Boolean) -> Unit,
    internal val onSelected: (Int?) -> Unit,
) : PartShadowPopupView(activity) {

    /**
     * Internal, so code elsewhere in the module can set it; its value is passed to onDismiss as it
     * stands when the popup closes.
     */
    internal var changed = false

    /** The pay status chosen when the popup opened. */
    internal val OrderStatus get() = selectedStatus

    private var binding: OrderPopFinishFilterBinding? = null

    /**
     * Built on first access, which is in onCreate, not at construction.
     */
    private val orderListFilterAdapter by lazy(PayStatusAdapterProvider(this))

    override fun getImplLayoutId(): Int {
        return R.layout.order_pop_finish_filter
    }

    override fun onCreate() {
        val binding = binding
        if (binding != null) {
            binding.rvFilter.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = orderListFilterAdapter
                val itemSpacing = context.dp2px(10f)
                val lineSpacing = context.dp2px(10f)
                addItemDecoration(GridSpaceItemDecoration(4, itemSpacing, lineSpacing))
            }
            orderListFilterAdapter.submitList(PayStatus.values().toList())
        }
    }

    override fun onDismiss() {
        // No selection is passed here, unlike the business-type popup; onSelected is only held for
        // other code in the module to call.
        onDismiss(changed)
        super.onDismiss()
    }

    override fun addInnerContent() {
        val view = LayoutInflater.from(context).inflate(getImplLayoutId(), attachPopupContainer, false)
        attachPopupContainer.addView(view)
        binding = OrderPopFinishFilterBinding.bind(view)
    }
}
