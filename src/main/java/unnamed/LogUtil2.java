package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Error logging for the chat and pay results, and the one toast that ShowToastTask replaces; message 2
 * on the handler takes that toast down.
 */
public final class LogUtil2 {
    private static final String TAG = "LogUtil2";

    public static Toast toast;

    public static final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 2) {
            synchronized (LogUtil2.class) {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
            }
        }
        return true;
    });

    private LogUtil2() {
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(Object error) {
        e(error);
    }

    /** A toast of the title over the message, long from 2 s on, lifted offset pixels from the bottom. */
    public static Toast makeToast(Context context, String message, String title, int level, int durationMs, int offset) {
        String text = TextUtils.isEmpty(title) ? message : title + "\n" + message;
        Toast made = Toast.makeText(context, text, durationMs >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (offset != 0) {
            made.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offset);
        }
        return made;
    }
}
