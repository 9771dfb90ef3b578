/*
 * At init, registers two JS bridge action names in the shared JsBridgeHandlers.handlers map,
 * replacing any earlier entry under those names.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * 注册订单模块的处理器
 */
public final class RouterInitializer implements InitListener {
    @Override
    public void init(Context context) {
        Map map = JsBridgeHandlers.handlers;
        map.put("goBackOrderDetail", GoBackOrderDetailJsAction.class);
        map.put("openCarTrack", OrderTrackJsAction.class);
    }
}
