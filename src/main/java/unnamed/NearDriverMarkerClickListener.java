/*
 * Handles a tap on a Baidu map driver marker. It reads the driver id stored in the marker's extra
 * info, finds that driver in the view model's current location list, and publishes the match, or
 * null, to the driver status flow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.rennovik.transport.home.activity.NearDriverMapActivity;
import com.rennovik.transport.home.model.NearDriverInfo;
import com.rennovik.transport.home.vm.NearDriverMapViewModel;

import java.util.Iterator;
import java.util.List;

public final class NearDriverMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    public final NearDriverMapActivity activity;

    public NearDriverMarkerClickListener(NearDriverMapActivity nearDriverMapActivity) {
        this.activity = nearDriverMapActivity;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        NearDriverInfo nearDriverInfo;
        int i = NearDriverMapActivity.defaultIndex;
        NearDriverMapActivity activity = this.activity;
        NearDriverMapViewModel nearDriverMapViewModel = (NearDriverMapViewModel) activity.getViewModelLazy().getValue();
        // A marker without extra info throws NullPointerException; a missing "id" gives null,
        // which matches only a driver whose id is also null.
        String markerId = marker.getExtraInfo().getString("id");
        kotlinx.coroutines.flow.MutableStateFlow selectedDriver = nearDriverMapViewModel.getDriverStatusFlow();
        List list = (List) nearDriverMapViewModel.getDriverLocationFlow().getValue();
        if (list != null) {
            Iterator it = list.iterator();
            // Linear search where the first driver with an equal id wins; no match or no list
            // publishes null, clearing the selection.
            while (true) {
                if (!it.hasNext()) {
                    nearDriverInfo = null;
                    break;
                }
                Object next = it.next();
                String driverId = ((NearDriverInfo) next).getDriverId();
                if (Intrinsics.areEqual(driverId, markerId)) {
                    nearDriverInfo = (NearDriverInfo) next;
                    break;
                }
            }
        } else {
            nearDriverInfo = null;
        }
        selectedDriver.setValue(nearDriverInfo);
        // Returning true marks the tap as handled.
        return true;
    }
}
