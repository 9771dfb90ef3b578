package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.field.ScaledDurationField;

/**
 * Field whose value is the value of a wrapped field divided by 100.
 */
public final class ScaledDateTimeField extends DecoratedDateTimeField {
    /** The ScaledDurationField of this field. */
    public final ScaledDurationField scaledDurationField;

    /** The range duration field of this field. */
    public final DurationFieldBase rangeDurationField;

    /** The divisor applied to the wrapped field's value. */
    public final int iDivisor;

    /** The minimum value of this field. */
    public final int iMin;

    /** The maximum value of this field. */
    public final int iMax;

    public ScaledDateTimeField(DecoratedDateTimeField field) {
        super(field, DateTimeFieldType.c);

        DurationFieldBase rDuf = field.getRangeDurationField();
        DurationFieldBase durationField = field.getDurationField();
        ScaledDurationField scDuf;
        // Without a wrapped duration field, the scaled duration field stays null.
        if (durationField == null) {
            scDuf = null;
        } else {
            scDuf = new ScaledDurationField(durationField, DateTimeFieldType.c.a());
        }
        scaledDurationField = scDuf;

        rangeDurationField = rDuf;
        iDivisor = 100;

        int i = field.getMinimumValue();
        if (i >= 0) {
            i = i / 100;
        } else {
            // Java division truncates toward zero, so negatives are floored by hand: -1 gives
            // 0/100 - 1 = -1, and -101 gives -100/100 - 1 = -2.
            i = (i + 1) / 100 - 1;
        }
        iMin = i;

        i = field.getMaximumValue();
        if (i >= 0) {
            i = i / 100;
        } else {
            i = (i + 1) / 100 - 1;
        }
        iMax = i;
    }

    @Override
    public final long add(int i, long instant) {
        // utilize add method of wrapped field adding i value times iDivisor
        int mul = i * iDivisor;
        // Each scaled unit is 100 wrapped units, e.g. adding 3 adds 300.
        return wrappedField.add(mul, instant);
    }

    @Override
    public final int get(long instant) {
        int i = wrappedField.get(instant);
        if (i >= 0) {
            return i / iDivisor;
        } else {
            return (i + 1) / iDivisor - 1;
        }
    }

    @Override
    public final DurationFieldBase getDurationField() {
        return scaledDurationField;
    }

    @Override
    public final int getMaximumValue() {
        return iMax;
    }

    @Override
    public final int getMinimumValue() {
        return iMin;
    }

    @Override
    public final DurationFieldBase getRangeDurationField() {
        // Falls back to the decorated field when the wrapped field gave no range field.
        if (rangeDurationField != null) {
            return rangeDurationField;
        }
        return super.getRangeDurationField();
    }

    @Override
    public final long roundFloor(long instant) {
        long rounded = wrappedField.set(get(instant) * iDivisor, instant);
        return wrappedField.roundFloor(rounded);
    }

    @Override
    public final long roundCeiling(long instant) {
        // Drops the low two digits before the wrapped ceiling, e.g. wrapped 1234 becomes 1200
        // first.
        int v = (get(instant) * iDivisor);
        return wrappedField.roundCeiling(wrappedField.set(v, instant));
    }

    @Override
    public final long set(int i, long instant) {
        // Values outside [iMin, iMax] are checked before the wrapped field is read or changed.
        ResultKt.verifyValueBounds(this, i, iMin, iMax);

        // keep the wrapped field's current remainder by iDivisor and set it to the new value times iDivisor plus that remainder
        int remainder;
        int remainder2 = wrappedField.get(instant);
        if (remainder2 >= 0) {
            remainder = remainder2 % iDivisor;
        } else {
            // Floor modulo keeps the remainder in 0..99 for negative values too, e.g. wrapped -101
            // gives 100 + (-100 % 100) - 1 = 99.
            remainder = iDivisor + (remainder2 + 1) % iDivisor - 1;
        }
        // The low two digits survive, e.g. wrapped 1234 set to 15 becomes 1534.
        return wrappedField.set((i * iDivisor) + remainder, instant);
    }
}
