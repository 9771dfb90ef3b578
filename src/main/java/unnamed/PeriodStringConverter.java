package unnamed;

import java.util.Locale;

import org.joda.time.PeriodType;

/**
 * Converts a String to a period.
 *
 * @see PeriodType
 */
public final class PeriodStringConverter extends BaseConverter implements PeriodFieldHandler {

    /**
     * Singleton instance.
     */
    public static final PeriodStringConverter INSTANCE = new PeriodStringConverter();

    /**
     * Update the specified values by parsing the string.
     *
     * @param values   the values to update using the correct periodType
     * @param object  the string to convert, must not be null
     * @param calendarSystem  the calendar system
     */
    @Override
    public final void parseInto(FieldSet values, Object object, CalendarSystem calendarSystem) {
        String str = (String) object;
        PeriodFormatter p = CrashLogUtilLibraryParts.getDateFormatter();
        // Cleared first, so fields from an earlier parse never survive.
        values.clear();
        PeriodParser parser = p.parser;
        if (parser == null) {
            throw new UnsupportedOperationException("Parsing not supported");
        }
        Locale locale = p.locale;
        int pos = parser.parseInto(values, str, 0, locale);
        // Input not consumed to its end is rejected.
        if (pos < str.length()) {
            // A negative position means failure. Re-parsing with the values' period type may throw
            // a more specific error before the generic one below.
            if (pos < 0) {
                // Parsing failed: parse again with the values' period type
                PeriodType type = values.toPeriodType();
                if (type != p.parseType) {
                    p = new PeriodFormatter(p.printer, p.parser, locale, type);
                }
                p.parse(str);
            }
            throw new IllegalArgumentException("Invalid format: \"" + str + '"');
        }
    }

    @Override
    public final Class<?> getSupportedType() {
        // Only String input is handled.
        return String.class;
    }

}
