/*
 * Comparable instant that exposes its millisecond value and the Joda-Time chronology it belongs
 * to.
 */
package unnamed;

import org.joda.time.Chronology;

public interface TimeInstant
extends Comparable<TimeInstant> {
    public long getMillis();
    public Chronology getChronology();
}
