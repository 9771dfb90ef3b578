package unnamed;

import android.view.View;

import com.rennovik.transport.commonly.activity.PickRegionActivity;
import com.rennovik.transport.commonly.databinding.ActivityPickRegionBinding;
import com.rennovik.transport.commonly.vm.PickRegionViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh handler. Binding and activity are stored as Object and cast on every refresh, so
 * wrong types fail here.
 */
public final class PickRegionRefreshListener implements OnRefreshListener {
    public final /* synthetic */ Object binding;
    public final /* synthetic */ Object activity;

    public PickRegionRefreshListener(Object binding, Object activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        ActivityPickRegionBinding activityPickRegionBinding = (ActivityPickRegionBinding) this.binding;
        PickRegionActivity pickRegionActivity = (PickRegionActivity) this.activity;
        int i = PickRegionActivity.DEFAULT_VALUE;
        // Each check throws if its argument is null, before any view is touched.
        NullChecks.checkParameter(activityPickRegionBinding, "$this_apply");
        NullChecks.checkParameter(pickRegionActivity, "this$0");
        NullChecks.checkParameter(smartRefreshLayout, "it");
        View regionLayout = activityPickRegionBinding.regionLayout;
        NullChecks.checkExpression(regionLayout, "regionLayout");
        // A visible region list reloads regions; otherwise the current search
        // runs again, and a null key skips it.
        if (regionLayout.getVisibility() == View.VISIBLE) {
            PickRegionViewModel vm = pickRegionActivity.getViewModel();
            vm.getClass();
            // Reloads the provinces with their cities and regions, then the common regions.
            vm.loadAllRegions();
        } else {
            String searchKey = activityPickRegionBinding.searchView.getSearchKey();
            if (searchKey != null) {
                PickRegionViewModel vm2 = pickRegionActivity.getViewModel();
                vm2.getClass();
                // The search runs off the main thread.
                vm2.loadRegionsByKey(searchKey);
            }
        }
    }
}
