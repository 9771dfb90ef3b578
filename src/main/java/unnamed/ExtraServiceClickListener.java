/*
 * Handles two buttons of the extra-service selector, chosen by mode: mode 0 dismisses the
 * fragment, and any other mode opens a web page of scheduling fees. For the web page it gathers
 * five string parameters: the cached map location's latitude, longitude and adcode, and the ids of
 * the car type and sub-type currently selected in the order state. It then routes to the web
 * activity with those parameters and fixed display flags. Every value that can't be reached
 * becomes an empty string, so the map always holds all five keys.
 */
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
                NullChecks.checkNotNullParameter(f, "this$0");
                // Allowing state loss lets the dismissal go through even after the host has saved
                // its state, instead of throwing.
                f.dismissAllowingStateLoss();
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(f, "this$0");

                // The location is read from the key-value store under the key MapLocation; when
                // nothing is stored, all three location parameters become "".
                MapLocation mapLocation = MmkvStore.INSTANCE.getObject(MapLocation.class, "MapLocation");
                Pair[] params = new Pair[5];

                Double lat;
                if (mapLocation != null) {
                    lat = mapLocation.getLat();
                } else {
                    lat = null;
                }
                // For example, a latitude of 31.23 becomes "31.23", and a missing one becomes "".
                String latText = lat == null ? "" : lat.toString();
                params[0] = new Pair<>("lat", latText);
                Double lon;
                if (mapLocation != null) {
                    lon = mapLocation.getLon();
                } else {
                    lon = null;
                }
                String lonText = lon == null ? "" : lon.toString();
                params[1] = new Pair<>("lon", lonText);
                String adcode;
                if (mapLocation != null) adcode = mapLocation.getAdcode();
                else adcode = null;
                String district = adcode == null ? "" : adcode;
                // The adcode is sent under the parameter name countyid.
                params[2] = new Pair<>("countyid", district);

                CargoOrderViewModel viewModel = f.getViewModel();
                StateFlow orderState;
                CargoOrderUiModel order;
                CarTypeUiModel currentCarType;
                String carTypeId;
                // A null at any step of the chain (view model, state flow, current order or
                // selected car type) yields an empty carTypeCode.
                if (viewModel != null && (orderState = viewModel.getOrderLiveData()) != null
                        && (order = (CargoOrderUiModel) orderState.getValue()) != null
                        && (currentCarType = order.getCurrentCarType()) != null) {
                    carTypeId = currentCarType.getId();
                } else {
                    carTypeId = null;
                }
                String carTypeCode = carTypeId == null ? "" : carTypeId;
                params[3] = new Pair<>("carTypeCode", carTypeCode);

                // The view model and flow are read again, so this lookup sees the state flow's
                // value at this moment.
                CargoOrderViewModel subTypeViewModel = f.getViewModel();
                StateFlow subTypeOrderState;
                CargoOrderUiModel subTypeOrder;
                CarSubTypeUiModel currentCarSubType;
                String carSubTypeId;
                if (subTypeViewModel != null && (subTypeOrderState = subTypeViewModel.getOrderLiveData()) != null
                        && (subTypeOrder = (CargoOrderUiModel) subTypeOrderState.getValue()) != null
                        && (currentCarSubType = subTypeOrder.getCurrentCarSubType()) != null) {
                    carSubTypeId = currentCarSubType.getId();
                } else {
                    carSubTypeId = null;
                }
                String carSubTypeCode = carSubTypeId == null ? "" : carSubTypeId;
                params[4] = new Pair<>("carSubTypeCode", carSubTypeCode);

                // Pair order doesn't matter here, because the result is a hash map keyed by
                // parameter name.
                HashMap map = MapsKt.hashMapOf(params);
                RouteRequest request = DRouterRequest.route("/web/WebActivity");
                // The web activity receives the page URL, the parameter map as a serializable, a
                // visible title bar and no progress indicator.
                Bundle arguments = new Bundle();
                arguments.putString("url", "https://portal.example/#/carryGoodScheduleFee");
                arguments.putSerializable("params", map);
                arguments.putBoolean("showTitleBar", true);
                arguments.putBoolean("showProgress", false);
                request.putAll(arguments).navigate(null, null);
                return;
            }
        }
    }
}
