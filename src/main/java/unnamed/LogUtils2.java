package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.jpush.android.helper.Logger;

import java.util.ArrayList;

public final class LogUtils2 {

    /**
     * Reads one element with creator and appends it; the return value is just i + i2, unrelated to
     * the read.
     */
    public static int readInto(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i, int i2) {
        arrayList.add(creator.createFromParcel(parcel));
        return i + i2;
    }

    public static void logWarning(String str, Throwable th, String str2) {
        // str2 is the tag; the message is str followed by the throwable's toString.
        Logger.w(str2, str + th);
    }

    public static void logMessage(String str, boolean z, com.baidu.navisdk.util.common.e logger, String str2) {
        logger.e(str2, str + z);
    }

    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
    }
}
