/*
 * One listener for bottom-navigation selection, scan-light visibility and pull-to-refresh. target
 * is cast to a type that depends on which callback fires and on switching_field. For navigation,
 * case 0 delegates to NavigationUI with a NavController, and any other value selects a ViewPager2
 * page. For refresh, case 5 refreshes the filter fragment's order adapter, and any other value
 * refreshes the order list fragment's adapter. The light callback ignores switching_field and
 * always treats target as an HmsScanView.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.viewpager2.widget.ViewPager2;

import com.rennovik.core.ui.scankit.HmsScanView;
import com.rennovik.transport.order.fragment.OrderListFilterFragment;
import com.rennovik.transport.order.fragment.OrderListFragment;
import com.google.android.material.navigation.NavigationBarView;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ViewEventListener implements NavigationBarView.OnItemSelectedListener, OnLightVisibleCallBack, OnRefreshListener {
    /**
     * Each instance fits only the callbacks its target type supports; firing another one throws
     * ClassCastException.
     */
    public final int switching_field;
    public final Object target;

    public ViewEventListener(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }

    @Override
    public final void onVisibleChanged(boolean visible) {
        HmsScanView hmsScanView = (HmsScanView) this.target;
        // GONE, so the hidden light button takes no space.
        hmsScanView.binding.ivScanLight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Object target = this.target;
        switch (this.switching_field) {
            case 0:
                // The returned flag tells the bar whether to show the item as selected, so a
                // failed navigation leaves the selection unchanged.
                return NavigationUI.onNavDestinationSelected(menuItem, (NavController) target);
            default:
                ViewPager2 pager = (ViewPager2) target;
                // The page index is the low 16 bits of the item's order: order 2 selects page 2,
                // and order 0x10003 selects page 3. false switches without smooth scrolling, and
                // returning true marks the item selected.
                pager.setCurrentItem(menuItem.getOrder() & 0xffff, false);
                return true;
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (this.switching_field) {
            // Only 5 picks the filter fragment; every other value, including 0, picks the list
            // fragment.
            case 5:
                OrderListFilterFragment filterFragment = (OrderListFilterFragment) this.target;
                filterFragment.getOrderAdapter().refresh();
                return;
            default:
                OrderListFragment listFragment = (OrderListFragment) this.target;
                listFragment.getAdapter().refresh();
                return;
        }
    }
}
