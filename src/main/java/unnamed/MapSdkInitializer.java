/*
 * Records privacy consent and initializes the Baidu map SDK, then records consent for the location
 * client.
 */
package unnamed;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;

public final class MapSdkInitializer implements InitListener {
    @Override
    public final void init(android.content.Context context) {
        // A failure in map SDK setup is only printed, so the location consent below still runs.
        try {
            SDKInitializer.setAgreePrivacy(context, true);
            SDKInitializer.initialize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationClient.setAgreePrivacy(true);
    }
}
