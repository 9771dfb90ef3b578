/*
 * Base class for date-time fields whose unit is a precise duration of at least one millisecond.
 * Rounding and remainders are computed by modular arithmetic on unitMillis. Subclasses supply get
 * and the maximum value, and set uses them to check bounds and to shift an instant.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public abstract class UnitDurationDateTimeField extends AbstractDateTimeField {
    public final long unitMillis;
    public final DurationFieldBase durationField;

    public UnitDurationDateTimeField(DateTimeFieldType dateTimeFieldType, DurationFieldBase durationFieldBase) {
        super(dateTimeFieldType);
        if (!durationFieldBase.isPrecise()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        this.unitMillis = durationFieldBase.getUnitMillis();
        if (this.unitMillis < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
        this.durationField = durationFieldBase;
    }

    public int getWrappedValue(long j, int i) {
        // Ignores the value and returns the maximum at the instant, which set then uses as the
        // upper bound.
        return getMaximumValue(j);
    }

    @Override
    public final DurationFieldBase getDurationField() {
        return this.durationField;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public long getRemainder(long j) {
        long j2 = this.unitMillis;
        if (j >= 0) {
            return j % this.unitMillis;
        }
        // The shift keeps remainders in [0, unitMillis) for negative instants: with unit 1000, -1
        // gives 0 + 999 = 999 and -1000 gives -999 + 999 = 0.
        return ((j + 1) % j2) + (j2 - 1);
    }

    @Override
    public long roundCeiling(long j) {
        long j2 = this.unitMillis;
        if (j > 0) {
            long previous = j - 1;
            // Stepping back one millisecond leaves exact multiples unchanged: with unit 1000, 1
            // rounds to 1000 and 1000 stays 1000.
            return (previous - (previous % j2)) + j2;
        }
        // For zero or negative input, Java's truncating remainder already rounds toward zero,
        // which is upward: -1 gives 0.
        return j - (j % j2);
    }

    @Override
    public long roundFloor(long j) {
        long j2 = this.unitMillis;
        if (j >= 0) {
            return j - (j % j2);
        }
        // Rounds negative values down rather than toward zero: with unit 1000, -1 gives 0 - 0 -
        // 1000 = -1000, and -1000 stays -1000.
        return (j + 1) - ((j + 1) % j2) - j2;
    }

    @Override
    public long set(int i, long j) {
        FieldValueChecks.verifyValueBounds(this, i, getMinimumValue(), getWrappedValue(j, i));
        // Keeps the part below one unit: with unit 1000, setting 8 at j = 5300 where get is 5
        // gives (8 - 5) * 1000 + 5300 = 8300.
        return (i - get(j)) * this.unitMillis + j;
    }
}
