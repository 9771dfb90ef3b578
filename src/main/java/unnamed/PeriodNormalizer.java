/*
 * Fills a period's field values from a TimePeriod's start and end instants under the given
 * calendar system, and INSTANCE is the shared instance. Each field takes its whole-unit difference
 * in turn, with the start moved forward after each one.
 */
package unnamed;

import org.joda.time.MutablePeriod;
import org.joda.time.chrono.BaseChronology;

public final class PeriodNormalizer extends BaseConverter implements PeriodFieldHandler {
    public static final PeriodNormalizer INSTANCE = new PeriodNormalizer();

    @Override
    public final Class<?> getPeriodClass() {
        return TimePeriod.class;
    }

    // Splits the span from start to end into the values of each field, largest first.
    @Override
    public final void normalizeFields(FieldSet fieldSet, MutablePeriod mutablePeriod, CalendarSystem calendarSystem) {
        TimePeriod timePeriod = (TimePeriod) mutablePeriod;
        long startMillis = timePeriod.getStartMillis();
        long endMillis = timePeriod.getEndMillis();
        BaseChronology chronology = (BaseChronology) calendarSystem;
        int size = fieldSet.size();
        int[] values = new int[size];
        // When start equals end, no difference is computed and every value is written as 0.
        if (startMillis != endMillis) {
            for (int i = 0; i < size; i++) {
                DurationField durationField = fieldSet.getFieldType(i).getField(chronology);
                // Whole units of this field between the moved start and the end; for example, with
                // years then months from Jan 1 to Mar 15 of the next year, years gives 1, the
                // start moves to the next Jan 1, and months then gives 2.
                int difference = durationField.getDifference(endMillis, startMillis);
                if (difference != 0) {
                    // Moving the start past the units already counted keeps each later field from
                    // counting them again.
                    startMillis = durationField.addInt(difference, startMillis);
                }
                values[i] = difference;
            }
        }
        // Values are written only after all differences are computed, one per field index.
        for (int i2 = 0; i2 < size; i2++) {
            fieldSet.setValue(i2, values[i2]);
        }
    }
}
