/*
 * At initialization, registers AppWebActionHandler under the bridge action name "agreementCancle"
 * in the shared handler map.
 */
package unnamed;

import android.content.Context;

public final class RouteRegistrar implements InitListener {
    @Override
    public final void init(Context context) {
        JsBridgeHandlers.handlers.put("agreementCancle", AppWebActionHandler.class);
    }
}
