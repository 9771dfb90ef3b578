/*
 * Thin wrappers around platform calls: registering an exported broadcast receiver, starting a
 * foreground service, and clearing a bitmap decoder's preferred color space.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Handler;

/**
 * 接收者工具类
 */
public final class ReceiverUtils {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler) {
        // Exported, so the receiver also takes broadcasts from other apps. This overload needs API 33.
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, Context.RECEIVER_EXPORTED);
    }

    public static void startForegroundServiceSafely(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void clearColorSpace(BitmapFactory.Options options) {
        // A null preferred color space leaves the choice of color space to the decoder.
        options.inPreferredColorSpace = null;
    }
}
