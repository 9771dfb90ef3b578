package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.jpush.android.helper.Logger;

import java.util.ArrayList;

public final class LogUtils2 {

    /**
     * Reads one element with creator and appends it; the return value is just index + step,
     * unrelated to the read.
     */
    public static int readInto(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    public static void logWarning(String message, Throwable th, String tag) {
        // The message is followed by the throwable's toString.
        Logger.w(tag, message + th);
    }

    public static void logMessage(String message, boolean value, com.baidu.navisdk.util.common.e logger, String tag) {
        logger.e(tag, message + value);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }
}
