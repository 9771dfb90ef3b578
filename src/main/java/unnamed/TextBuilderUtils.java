/*
 * Small arithmetic and string-building helpers. Several return a StringBuilder's full text after
 * appending to it. Two pass built text to navigation SDK statistic objects.
 */
package unnamed;

import com.baidu.navisdk.util.statistic.ProNaviStatItem;

import java.util.Map;

public final class TextBuilderUtils {
    /**
     * Shifts, scales, then offsets; for example, value 7, base 2, scale 3 and offset 1 give
     * (7−2)·3+1 = 16.
     */
    public static float scaleOffset(float value, float base, float scale, float offset) {
        return ((value - base) * scale) + offset;
    }

    /**
     * For example, "a" hashes to 97, so key 3 and hashInit 2 give 200; larger results wrap
     * silently on int overflow.
     */
    public static int hashScale(String value, int key, int hashInit) {
        return (value.hashCode() + key) * hashInit;
    }

    public static com.baidu.navisdk.ui.routeguide.toolbox.bean.a createStatItem(int length, String value) {
        com.baidu.navisdk.ui.routeguide.toolbox.bean.a statItem = new com.baidu.navisdk.ui.routeguide.toolbox.bean.a(length);
        statItem.b(value);
        return statItem;
    }

    /**
     * For example, prefix "x=", value 5 and suffix ";" give "x=5;".
     */
    public static String concatValues(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Returns everything in the builder, not only the appended part, and the builder keeps the
     * additions.
     */
    public static String appendLongAndText(StringBuilder sb, long value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    /**
     * A null Integer is appended as the text "null".
     */
    public static String appendIntAndChar(StringBuilder sb, Integer value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; for example, "(", 3,
     * ",", 4, ")" builds "(3,4)".
     */
    public static StringBuilder buildJoinedString(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * Records the builder's full text under key, then hands back a new empty builder; the passed
     * builder is not cleared.
     */
    public static StringBuilder logStatItem(StringBuilder sb, int value, String text, ProNaviStatItem proNaviStatItem, String key) {
        sb.append(value);
        sb.append(text);
        proNaviStatItem.b(key, sb.toString());
        return new StringBuilder();
    }

    public static void putConcatenated(String first, String second, Map map, String key) {
        // Replaces any earlier value under key; a null part becomes the text "null".
        map.put(key, first + second);
    }
}
