/*
 * A date-time field that counts whole units of one precise duration within a cycle of a larger
 * precise duration, wrapping from iRange-1 back to 0. The constructor fixes the range, get reads
 * the position within the cycle, and set moves an instant by whole units.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public class WrappedRangeDateTimeField extends PreciseUnitDateTimeField {
    public final int iRange;
    public final DurationFieldBase iRangeField;

    public WrappedRangeDateTimeField(DateTimeFieldType dateTimeFieldType, DurationFieldBase durationFieldBase, DurationFieldBase durationFieldBase2) {
        super(dateTimeFieldType, durationFieldBase);
        if (durationFieldBase2.isPrecise()) {
            // The range is the range unit length divided by the field unit, truncated. For
            // example, a 60000 ms field over 3600000 ms gives 60.
            int unitMillis = (int) (durationFieldBase2.getUnitMillis() / this.iUnitMillis);
            this.iRange = unitMillis;
            if (unitMillis < 2) {
                throw new IllegalArgumentException("The effective range must be at least 2");
            }
            this.iRangeField = durationFieldBase2;
            return;
        }
        throw new IllegalArgumentException("Range duration field must be precise");
    }

    @Override
    public final int get(long j) {
        long j2 = this.iUnitMillis;
        int i2 = this.iRange;
        if (j >= 0) {
            return (int) ((j / j2) % ((long) i2));
        }
        // For negative instants the code shifts by one millisecond and adds range-1, keeping the
        // result in 0..range-1. With unit 1000 and range 60, j=-1 gives 59 and j=-1001 gives 58.
        return (i2 - 1) + (int) (((j + 1) / j2) % ((long) i2));
    }

    @Override
    public final int getMaximumValue() {
        return this.iRange - 1;
    }

    @Override
    public final DurationFieldBase getRangeDurationField() {
        return this.iRangeField;
    }

    @Override
    public final long set(int i, long j) {
        BuddhistHybrid.verifyValueBounds(this, i, 0, this.iRange - 1);
        // Shifts j by the difference between the new and current values in whole units, so the
        // remainder within the unit is kept. Going from value 59 to 10 subtracts 49 units.
        return ((long) (i - get(j))) * this.iUnitMillis + j;
    }
}
