/*
 * Builds the date-name tables for one locale from DateFormatSymbols. Weekdays and months are
 * reindexed to start at 1, and each set of names gets a case-insensitive map from name back to
 * number, plus the longest-name lengths. getInstance caches one instance per locale, so the
 * construction work runs about once per locale.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleDateSymbols {
    /**
     * Shared across threads and keyed by Locale, and it is filled only through getInstance.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final String[] months;
    public final String[] am_pm_strings;

    public final String[] eras;
    public final String[] weekdays;
    public final String[] shortWeekdays;
    public final String[] shortMonths;
    public final TreeMap<String, Integer> monthIndex;
    public final TreeMap<String, Integer> weekdayIndex;
    public final TreeMap<String, Integer> erasIndex;
    public final int maxEraLength;
    public final int maxWeekdayLength;
    public final int maxMonthLength;
    public final int maxAmPmLength;

    public LocaleDateSymbols(Locale locale) {
        DateFormatSymbols symbols = ChronologyUtils.getSymbols(locale);

        this.eras = symbols.getEras();

        // Reorder weekdays so that index 1 is Monday and index 7 is Sunday
        String[] shortNames = symbols.getWeekdays();
        // DateFormatSymbols numbers Sunday as 1 and Saturday as 7. Here i becomes i+1 for i below
        // 7, so slot 1 takes entry 2 (Monday) and slot 6 takes entry 7 (Saturday), while slot 7
        // wraps to entry 1 (Sunday). Slot 0 stays null.
        String[] strArr = new String[8];
        for (int i = 1; i < 8; i++) {
            strArr[i] = shortNames[i < 7 ? i + 1 : 1];
        }
        this.weekdays = strArr;

        String[] names2 = symbols.getShortWeekdays();
        String[] strArr2 = new String[8];
        for (int i2 = 1; i2 < 8; i2++) {
            strArr2[i2] = names2[i2 < 7 ? i2 + 1 : 1];
        }
        this.shortWeekdays = strArr2;

        String[] monthsArray = symbols.getMonths();
        // Only the first twelve months are copied into slots 1 to 12, so any thirteenth entry from
        // getMonths is dropped, and slot 0 stays null.
        String[] strArr3 = new String[13];
        for (int i3 = 1; i3 < 13; i3++) {
            strArr3[i3] = monthsArray[i3 - 1];
        }
        this.months = strArr3;

        String[] shortMonths = symbols.getShortMonths();
        String[] strArr4 = new String[13];
        for (int i4 = 1; i4 < 13; i4++) {
            strArr4[i4] = shortMonths[i4 - 1];
        }
        this.shortMonths = strArr4;

        this.am_pm_strings = symbols.getAmPmStrings();

        // Each index maps to its own Integer, so a name found at array position i parses to i. For
        // example, months[3] maps to 3, and eras[0] and eras[1] map to 0 and 1.
        Integer[] outputValues = new Integer[13];
        for (int i5 = 0; i5 < 13; i5++) {
            outputValues[i5] = i5;
        }
        this.erasIndex = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        putNames(erasIndex, eras, outputValues);
        // In English, "BCE" and "CE" also parse to the same era numbers as the locale's own era
        // names.
        if ("en".equals(locale.getLanguage())) {
            erasIndex.put("BCE", outputValues[0]);
            erasIndex.put("CE", outputValues[1]);
        }
        this.weekdayIndex = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        // Full and short names share one case-insensitive map, so both "Monday" and "MON" give 1.
        // When a short name equals a full name, the later put simply writes the same number again.
        putNames(weekdayIndex, weekdays, outputValues);
        putNames(weekdayIndex, shortWeekdays, outputValues);
        int i6 = 1;
        while (i6 <= 7) {
            // The digits "1" to "7" also parse, so numeric weekday input works in any locale.
            weekdayIndex.put(String.valueOf(i6).intern(), outputValues[i6]);
            i6++;
        }
        this.monthIndex = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        putNames(monthIndex, months, outputValues);
        putNames(monthIndex, shortMonths, outputValues);
        int i7 = 1;
        while (i7 <= 12) {
            monthIndex.put(String.valueOf(i7).intern(), outputValues[i7]);
            i7++;
        }
        // Null slots are ignored, so the null slot 0 of the reindexed arrays does not affect the
        // maximum.
        this.maxEraLength = maxLength(eras);
        this.maxWeekdayLength = maxLength(weekdays);
        maxLength(shortWeekdays);
        this.maxMonthLength = maxLength(months);
        maxLength(shortMonths);
        this.maxAmPmLength = maxLength(am_pm_strings);
    }

    /**
     * Walks from the last index down to 0 and skips null entries. The values array must be at
     * least as long as the input, so that values[i] exists for every position i.
     */
    public static final void putNames(TreeMap<String, Integer> output, String[] input, Integer[] values) {
        int i = input.length;
        do {
            i--;
            if (i < 0) {
                return;
            }
            String str = input[i];
            if (str != null) {
                output.put(str, values[i]);
            }
        } while (i >= 0);
    }

    /**
     * A null locale falls back to the JVM default.
     */
    public static final LocaleDateSymbols getInstance(Locale locale) {
        if (locale == null)
            locale = Locale.getDefault(); 
        ConcurrentHashMap<Locale, LocaleDateSymbols> concurrentHashMap = cache;
        LocaleDateSymbols locale_ds = concurrentHashMap.get(locale);
        if (locale_ds == null) {
            // Two threads may build the same locale at once. putIfAbsent keeps the first instance
            // stored, and the other thread returns that stored one, so all callers share a single
            // instance per locale.
            locale_ds = new LocaleDateSymbols(locale);
            LocaleDateSymbols existing = concurrentHashMap.putIfAbsent(locale, locale_ds);
            if (existing != null)
                locale_ds = existing; 
        } 
        return locale_ds;
    }

    /**
     * Returns 0 for an empty array or one that holds only nulls.
     */
    public static final int maxLength(String[] input) {
        int result = 0;
        int i = input.length;
        do {
            i--;
            if (i < 0)
                return result; 
            String str = input[i];
            if (str != null) {
                int length = str.length();
                if (length > result) {
                    result = length;
                }
            } 
        } while (i >= 0);
        return result;
    }
}
