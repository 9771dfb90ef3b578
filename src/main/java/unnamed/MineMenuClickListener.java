/*
 * Handles taps on the "mine" menu, picking a destination from the integer code given at
 * construction. Codes 0 to 4 each open a fixed web page, dial a number, route to the password
 * screen, or open an in-app web page with the saved location. Every other code opens the
 * common-problems page.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rennovik.core.map.model.MapLocation;

import java.util.HashMap;

public final class MineMenuClickListener implements View.OnClickListener {
    /**
     * The menu code, fixed for this listener's lifetime and checked on every click.
     */
    public final int action;

    public MineMenuClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        String lat;
        switch (this.action) {
            case 0:
                WebHelper.openWebPage("https://owner.transport.example/#/agreement/embargo");
                break;
            case 1:
                // The view's context is needed for the dialer call.
                Context context = view.getContext();
                PhoneUtils.dial(context, "4000000000");
                break;
            case 2:
                WebHelper.openWebPage("https://owner.transport.example/#/agreement/user");
                break;
            case 3:
                Router.build("/mine/ModifyPwdActivity").navigate(null, null);
                break;
            case 4:
                MapLocation mapLocation = MmkvStore.INSTANCE.getObject(MapLocation.class, "MapLocation");
                // The saved location is read from MmkvStore under "MapLocation". When nothing is
                // stored, both "lat" and "lon" become empty strings rather than being left out.
                // For example, a stored lat of 30.5 gives "30.5", and a missing location gives "".
                HashMap params = MapUtils.INSTANCE.createHashMap(new kotlin.Pair<>("lat", (mapLocation == null || (lat = String.valueOf(mapLocation.getLat())) == null) ? "" : lat), new kotlin.Pair<>("lon", mapLocation == null ? "" : String.valueOf(mapLocation.getLon())));
                DRouterRequest request = Router.build("/web/WebActivity");
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://owner.transport.example/#/pullGoodsScheduleFee");
                // The map is passed as a Serializable, so the web screen gets the lat and lon pair
                // with the page URL.
                bundle.putSerializable("params", params);
                bundle.putBoolean("showTitleBar", true);
                bundle.putBoolean("showProgress", false);
                request.putAll(bundle).navigate(null, null);
                break;
            // Covers every code outside 0 to 4, including negative values.
            default:
                WebHelper.openWebPage("https://owner.transport.example/#/commonProblem");
                break;
        }
    }
}
