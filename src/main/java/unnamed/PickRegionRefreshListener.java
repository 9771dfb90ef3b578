package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.rennovik.transport.commonly.activity.PickRegionActivity;
import com.rennovik.transport.commonly.databinding.ActivityPickRegionBinding;
import com.rennovik.transport.commonly.vm.PickRegionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh handler. Binding and activity are stored as Object and cast on every refresh, so
 * wrong types fail here.
 */
public final class PickRegionRefreshListener implements RefreshCallback {
    public final /* synthetic */ Object binding;
    public final /* synthetic */ Object activity;

    public PickRegionRefreshListener(Object binding, Object activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        ActivityPickRegionBinding activityPickRegionBinding = (ActivityPickRegionBinding) this.binding;
        PickRegionActivity pickRegionActivity = (PickRegionActivity) this.activity;
        int i = PickRegionActivity.DEFAULT_VALUE;
        // Each check throws if its argument is null, before any view is touched.
        NullChecks.checkParameter(activityPickRegionBinding, "$this_apply");
        NullChecks.checkParameter(pickRegionActivity, "this$0");
        NullChecks.checkParameter(smartRefreshLayout, "it");
        View regionLayout = activityPickRegionBinding.regionLayout;
        NullChecks.checkExpression(regionLayout, "regionLayout");
        // 0 is View.VISIBLE. A visible region list reloads regions; otherwise the current search
        // runs again, and a null key skips it.
        if (regionLayout.getVisibility() == 0) {
            PickRegionViewModel vm = pickRegionActivity.getViewModel();
            vm.getClass();
            // Mask 3 leaves both context and start at their defaults. Mask 2 below defaults only
            // start, because a background dispatcher is passed.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, 0, new LoadRegionsTask(vm, null), 3);
        } else {
            String searchKey = activityPickRegionBinding.searchBar.getSearchKey();
            if (searchKey != null) {
                PickRegionViewModel vm2 = pickRegionActivity.getViewModel();
                vm2.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm2), AppDispatchers.background, 0, new SearchRegionsTask(vm2, searchKey, null), 2);
            }
        }
        // Runs on every refresh, in addition to whichever branch ran above.
        PickRegionViewModel viewModel = pickRegionActivity.getViewModel();
        viewModel.getClass();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PickRegionListLoader(viewModel, null), 3);
    }
}
