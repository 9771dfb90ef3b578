/*
 * Fills a FieldSet from a period that is a Timestamped. It asks the calendar system for period
 * values at the period's millisecond timestamp and writes them into the set by index. INSTANCE is
 * a shared single instance, and getPeriodType reports Timestamped as the handled type.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.MutablePeriod;

public final class PeriodValuesApplier extends BaseConverter implements PeriodFieldHandler {
    public static final PeriodValuesApplier INSTANCE = new PeriodValuesApplier();

    @Override
    public final Class<?> getPeriodType() {
        return Timestamped.class;
    }

    @Override
    public final void apply(FieldSet fieldSet, MutablePeriod mutablePeriod, CalendarSystem calendarSystem) {
        // Throws ClassCastException if the period is not Timestamped.
        Timestamped timestamped = (Timestamped) mutablePeriod;
        AtomicReference<Map<String, DateTimeZone>> zoneNames = TimeUtils.zoneNames;
        int[] values = calendarSystem.getPeriodValues(fieldSet, timestamped.timestampMillis());
        // Index i of the calendar's result becomes field i of the set.
        for (int i = 0; i < values.length; i++) {
            fieldSet.setValue(i, values[i]);
        }
    }
}
