/*
 * Handles two clicks in the order filter list fragment, chosen by type. Type 0 toggles the
 * business-type header and, when the header becomes checked, shows a business-type popup anchored
 * at the clicked view. Any other type runs the fragment's search with the current filter ticket.
 * Both read orderFilterTicket from the same FragmentOrderFilterListBinding.
 */
package unnamed;

import com.lxj.xpopup.core.PopupInfo;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;

import com.rennovik.transport.order.databinding.FragmentOrderFilterListBinding;
import com.rennovik.transport.order.databinding.OrderFilterHeaderBinding;
import com.rennovik.transport.order.fragment.OrderListFilterFragment;
import com.rennovik.transport.order.model.OrderFilterTicket;
import com.rennovik.transport.order.popup.OrderBusinessTypeFilterPop;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

public final class OrderFilterClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentOrderFilterListBinding binding;
    public final OrderListFilterFragment fragment;

    public OrderFilterClickListener(FragmentOrderFilterListBinding binding, OrderListFilterFragment fragment, int type) {
        this.type = type;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final OrderListFilterFragment orderListFilterFragment = this.fragment;
        final FragmentOrderFilterListBinding binding = this.binding;
        switch (this.type) {
            case 0:
                NullChecks.checkParameter(binding, "$this_apply");
                NullChecks.checkParameter(orderListFilterFragment, "this$0");
                OrderFilterHeaderBinding orderFilterHeaderBinding = binding.filterHeader;
                CheckedTextView tvBusinessType = orderFilterHeaderBinding.tvBusinessType;
                BasePopupView popupView = null;
                // The checked state is flipped first and then read back, so a second click
                // unchecks the header and skips the popup.
                tvBusinessType.setChecked(!tvBusinessType.isChecked());
                if (orderFilterHeaderBinding.tvBusinessType.isChecked()) {
                    orderListFilterFragment.requireActivity();
                    PopupInfo popupInfo = new PopupInfo();
                    // The popup is shown in view mode at the clicked view, lets touches pass
                    // through, has no shadow, and closes on back press or on a touch outside.
                    popupInfo.atView = view;
                    popupInfo.isViewMode = true;
                    popupInfo.isClickThrough = true;
                    popupInfo.hasShadowBg = false;
                    popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
                    OrderFilterTicket ticket = binding.orderFilterTicket;
                    ArrayList<OrderFilterType> businessTypeList;
                    // With no ticket or no business type list, popupView stays null and nothing is
                    // shown, although the header stays checked.
                    if (ticket != null && (businessTypeList = ticket.getBusinessTypeList()) != null) {
                        FragmentActivity activity = orderListFilterFragment.requireActivity();
                        NullChecks.checkExpressionValue(activity, "requireActivity()");
                        // The popup gets the activity, the business type list, a
                        // FilterCheckedListener built from the binding and fragment, and an
                        // OrderFilterBusinessTypeSetter built from the binding.
                        popupView = new OrderBusinessTypeFilterPop(activity, businessTypeList, new FilterCheckedListener(binding, orderListFilterFragment), new OrderFilterBusinessTypeSetter(binding));
                    }
                    // The popup info is attached only when a popup was actually built.
                    if (popupView != null) {
                        // popupInfo is set before show() so that the popup is displayed with these
                        // settings.
                        popupView.popupInfo = popupInfo;
                        popupView.show();
                    }
                    return;
                }
                return;
            default:
                NullChecks.checkParameter(binding, "$this_apply");
                NullChecks.checkParameter(orderListFilterFragment, "this$0");
                OrderFilterTicket ticket = binding.orderFilterTicket;
                // With no ticket the click does nothing.
                if (ticket != null) {
                    orderListFilterFragment.search(ticket);
                    return;
                }
                return;
        }
    }
}
