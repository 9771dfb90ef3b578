package unnamed;

import com.baidu.navisdk.util.statistic.ProNaviStatItem;

import java.util.Map;

public final class TextBuilderUtils {
    public static float scaleOffset(float value, float base, float scale, float offset) {
        // Linear map, e.g. value 5, base 2, scale 3, offset 1 gives (5-2)*3+1 = 10.
        return ((value - base) * scale) + offset;
    }

    public static int hashScale(String value, int key, int hashInit) {
        // Int arithmetic wraps on overflow; e.g. hash 10, key 2, init 31 gives 372.
        return (value.hashCode() + key) * hashInit;
    }

    public static com.baidu.navisdk.ui.routeguide.toolbox.bean.a createStatItem(int length, String value) {
        com.baidu.navisdk.ui.routeguide.toolbox.bean.a statItem = new com.baidu.navisdk.ui.routeguide.toolbox.bean.a(length);
        statItem.b(value);
        return statItem;
    }

    public static String concatValues(String str, int value, String str2) {
        return new StringBuilder(str).append(value).append(str2).toString();
    }

    /**
     * The caller's builder keeps the appended text; the returned string is a snapshot.
     */
    public static String appendLongAndText(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, Integer num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder buildJoinedString(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Records the builder's full text under n, then hands back a new empty builder; the passed
     * builder is not cleared.
     */
    public static StringBuilder logStatItem(StringBuilder sb, int i, String str, ProNaviStatItem proNaviStatItem, String n) {
        sb.append(i);
        sb.append(str);
        proNaviStatItem.b(n, sb.toString());
        return new StringBuilder();
    }

    public static void putConcatenated(String str, String str2, Map map, String n) {
        // Replaces any earlier value under n; a null part becomes the text "null".
        map.put(n, str + str2);
    }
}
