/*
 * Singleton period-field handler that stores null into the given field set and reports a null
 * type. It ignores the period and calendar arguments.
 */
package unnamed;

import org.joda.time.MutablePeriod;

public final class NullPeriodHandler extends BaseConverter implements PeriodFieldHandler {
    /**
     * It holds no state, so this one shared instance serves every caller.
     */
    public static final NullPeriodHandler INSTANCE = new NullPeriodHandler();

    @Override
    public final void apply(FieldSet fieldSet, MutablePeriod mutablePeriod, CalendarSystem calendarSystem) {
        fieldSet.set(null);
    }

    @Override
    public final Class<?> getType() {
        return null;
    }
}
