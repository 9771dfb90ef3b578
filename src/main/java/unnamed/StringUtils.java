/*
 * Static helpers that map a JS-bridge action code to its command string, convert a size with a
 * RecyclerView's context, join strings, set three flags on a navigation tips model, and log an
 * exception with a prefix.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.util.common.LogUtil;

public final class StringUtils {
    /**
     * Only codes 1 to 6 are accepted; any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String getJsBridgeAction(int action) {
        switch (action) {
            case 1:
                return "none";
            case 2:
                return "js://wappay";
            case 3:
                return "js://update";
            case 4:
                return "loc:openweb";
            case 5:
                return "loc:setResult";
            case 6:
                return "loc:exit";
        }
        throw null;
    }

    // (RecyclerView, String, float) -> int
    public static int toPixels(RecyclerView view, String attr, float px) {
        Context context = view.getContext();
        // attr is only the name reported if the view's context is null. The float is then
        // converted by dpToPx with that context.
        NullChecks.checkValueNotNull(context, attr);
        int size = ViewUtilsKt.dpToPx(context, px);
        return size;
    }

    // (String, String, String) -> String
    public static String concat(String part1, String part2, String part3) {
        // A null first part throws, because the StringBuilder constructor rejects null; null later
        // parts are appended as the text null.
        return new StringBuilder(part1).append(part2).append(part3).toString();
    }

    // (StringBuilder, String?, String?, String?, String?) -> String
    public static String joinAll(StringBuilder builder, String part1, String part2, String part3, String part4) {
        // Appends to the caller's builder, so any earlier content appears first in the result and
        // the builder stays extended.
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return builder.toString();
    }

    // (e, boolean, boolean, boolean) -> void
    public static void configureTips(com.baidu.navisdk.module.yellowtips.model.e tips, boolean a, boolean b, boolean c) {
        tips.f(a);
        tips.h(b);
        tips.a(c);
    }

    // (String, Exception, String) -> void
    public static void logError(String tag, Exception e, String message) {
        // The tag and the exception's toString are joined with no separator, and message is passed
        // as the first argument of LogUtil.e.
        String fullMsg = new StringBuilder(tag).append(e).toString();
        LogUtil.e(message, fullMsg);
    }
}
