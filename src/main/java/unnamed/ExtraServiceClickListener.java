package unnamed;

import android.os.Bundle;
import android.view.View;

import com.rennovik.core.map.model.MapLocation;
import com.rennovik.transport.home.fragment.ExtraServiceSelectorFragment;
import com.rennovik.transport.home.model.CarSubTypeUiModel;
import com.rennovik.transport.home.model.CarTypeUiModel;
import com.rennovik.transport.home.model.CargoOrderUiModel;
import com.rennovik.transport.home.vm.CargoOrderViewModel;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Mode 0 closes the fragment. Any other mode opens the schedule-fee web page with location and
 * vehicle parameters.
 */
public final class ExtraServiceClickListener implements View.OnClickListener {
    public final int mode;
    public final ExtraServiceSelectorFragment f;

    public ExtraServiceClickListener(ExtraServiceSelectorFragment f, int mode) {
        this.mode = mode;
        this.f = f;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ExtraServiceSelectorFragment f = this.f;
                NullChecks.checkNotNullParameter(f, "this$0");
                // Allows dismissal even after the fragment's state has been saved, where a plain
                // dismiss would throw.
                f.dismissAllowingStateLoss();
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(f, "this$0");

                // The stored location may be absent. Then lat, lon and countyid are all sent as
                // empty strings.
                MapLocation mapLocation = (MapLocation) MmkvStore.INSTANCE.getObject(MapLocation.class, "MapLocation");
                // Five slots filled in this order: lat, lon, countyid, carTypeCode,
                // carSubTypeCode.
                Pair[] pairArray6 = new Pair[5];

                Double double2;
                if (mapLocation != null) {
                    double lat = mapLocation.getLat();
                    double2 = lat;
                } else {
                    double2 = null;
                }
                // Double.toString gives the plain decimal, for example 31.23 becomes "31.23".
                String poiItem = double2 == null ? "" : double2.toString();
                Pair<String, String> pair = new Pair<>("lat", poiItem);
                pairArray6[0] = pair;
                Double double3;
                if (mapLocation != null) {
                    double lon = mapLocation.getLon();
                    double3 = lon;
                } else {
                    double3 = null;
                }
                String s = double3 == null ? "" : double3.toString();
                Pair<String, String> pair1 = new Pair<>("lon", s);
                pairArray6[1] = pair1;
                String adcode;
                if (mapLocation != null) adcode = mapLocation.getAdcode();
                else adcode = null;
                String district = adcode == null ? "" : adcode;
                Pair<String, String> pair2 = new Pair<>("countyid", district);
                pairArray6[2] = pair2;

                CargoOrderViewModel viewModel1 = f.getViewModel();
                StateFlow orderLiveData1;
                CargoOrderUiModel cargoOrderUiModel1;
                CarTypeUiModel currentCarType;
                String id;
                // A null anywhere in the chain (view model, order state, order, car type) yields
                // an empty carTypeCode rather than an exception.
                if (viewModel1 != null && (orderLiveData1 = viewModel1.getOrderLiveData()) != null
                        && (cargoOrderUiModel1 = (CargoOrderUiModel) orderLiveData1.getValue()) != null
                        && (currentCarType = cargoOrderUiModel1.getCurrentCarType()) != null) {
                    id = currentCarType.getId();
                } else {
                    id = null;
                }
                String carTypeCode = id == null ? "" : id;
                Pair<String, String> pair3 = new Pair<>("carTypeCode", carTypeCode);
                pairArray6[3] = pair3;

                CargoOrderViewModel viewModel2 = f.getViewModel();
                StateFlow orderLiveData2;
                CargoOrderUiModel cargoOrderUiModel2;
                CarSubTypeUiModel currentCarSubType;
                String id1;
                // The same chain is read again for the sub-type. A missing link yields an empty
                // carSubTypeCode.
                if (viewModel2 != null && (orderLiveData2 = viewModel2.getOrderLiveData()) != null
                        && (cargoOrderUiModel2 = (CargoOrderUiModel) orderLiveData2.getValue()) != null
                        && (currentCarSubType = cargoOrderUiModel2.getCurrentCarSubType()) != null) {
                    id1 = currentCarSubType.getId();
                } else {
                    id1 = null;
                }
                String str = id1 == null ? "" : id1;
                Pair<String, String> pair4 = new Pair<>("carSubTypeCode", str);
                pairArray6[4] = pair4;

                // The map is passed as Serializable under "params". HashMap is Serializable, so it
                // fits the Bundle.
                HashMap map = MapsKt.hashMapOf(pairArray6);
                RouteRequest router3 = DRouterRequest.route("/web/WebActivity");
                Bundle arguments = new Bundle();
                arguments.putString("url", "https://portal.example/#/carryGoodScheduleFee");
                arguments.putSerializable("params", map);
                arguments.putBoolean("showTitleBar", true);
                arguments.putBoolean("showProgress", false);
                ((DRouterRequest) router3.putAll(arguments)).navigate(null, null);
                return;
            }
        }
    }
}
