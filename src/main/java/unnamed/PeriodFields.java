/*
 * Indexed view of a period: Joda-Time field types, their values, the field count and the period
 * type.
 */
package unnamed;

import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;

public interface PeriodFields {

    DurationFieldType getFieldType(int index);

    PeriodType getPeriodType();

    int size();

    int getValue(int index);

    int indexOfField(DurationFieldType type);

}
