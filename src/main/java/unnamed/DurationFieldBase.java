/*
 * Abstract contract for a duration field that reports its type, whether it is supported, whether
 * it is precise, and its unit length in milliseconds. It also adds amounts to instants and
 * measures differences between instants, in both int and long forms. compareTo is left to
 * subclasses.
 */
package unnamed;

import org.joda.time.DurationFieldType;

/**
 * Abstract definition of a duration field.
 */
public abstract class DurationFieldBase implements Comparable<DurationFieldBase> {

    public abstract DurationFieldType getType();

    public abstract boolean isSupported();

    public abstract boolean isPrecise();

    public abstract long getUnitMillis();

    public abstract long addInt(int value, long instant);

    public abstract long addLong(long value, long instant);

    public abstract int getDifference(long minuendInstant, long subtrahendInstant);

    public abstract long getDifferenceAsLong(long minuendInstant, long subtrahendInstant);

}
