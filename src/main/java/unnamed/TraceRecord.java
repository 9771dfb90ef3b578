/*
 * Holds an identifier, a user id and three extra strings, and renders them as one comma-separated
 * line. toString writes a 17-digit timestamp of the current time, then the identifier, the user
 * id, a fixed SDK label and the three extras, in that order.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class TraceRecord {
    public final String userId;
    public final String extraThree;
    public final String identifier;
    public final String extraTwo;
    public final String extraOne;

    public TraceRecord(String identifier, String userId, String extraOne, String extraTwo, String extraThree) {
        this.identifier = identifier;
        this.userId = userId;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
    }

    // Extra fields of 20 or more characters are cut to their first 20.
    @Override
    public final String toString() {
        // A new formatter is created per call, so concurrent toString calls don't share a
        // SimpleDateFormat, which is not thread-safe. The pattern yields 17 digits, from year to
        // millisecond, in the default time zone.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer sb = new StringBuffer(format.format(Calendar.getInstance().getTime()))
                .append("," + this.identifier)
                .append("," + this.userId)
                .append(",APPSecuritySDK-ALIPAYSDK,3.4.0.201910161639");
        String str = this.extraOne;
        // Blank extras skip truncation and are written unchanged. For example, a 25-character
        // extra keeps its first 20 characters, and one of exactly 20 comes out the same.
        if (!TextChecks.isBlank(str) && str.length() >= 20) {
            str = str.substring(0, 20);
        }
        StringBuffer append4 = sb.append(new StringBuilder(",").append(str).toString());
        String str2 = this.extraTwo;
        if (!TextChecks.isBlank(str2) && str2.length() >= 20) {
            str2 = str2.substring(0, 20);
        }
        append4 = append4.append(new StringBuilder(",").append(str2).toString());
        String str3 = this.extraThree;
        if (!TextChecks.isBlank(str3) && str3.length() >= 20) {
            str3 = str3.substring(0, 20);
        }
        return append4.append(new StringBuilder(",").append(str3).toString()).toString();
    }
}
