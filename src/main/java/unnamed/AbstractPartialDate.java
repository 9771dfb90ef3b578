package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.LocalDate;

/**
 * Every method casts this to LocalDate, so any other subclass fails with a ClassCastException.
 */
public abstract class AbstractPartialDate
        implements ReadablePartial, Comparable<ReadablePartial>
{



    /**
     * Get the field type at the specified index.
     *
     * @param index  the index to retrieve
     * @return the field at the specified index
     * @throws IndexOutOfBoundsException if the index is invalid
     */
    @Override
    public final DateTimeFieldType getFieldType(int index) {
        CalendarSystem chrono = ((LocalDate) this).getChronology();
        DateTimeField field;
        // Index 0 is year, 1 is month and 2 is day; any other index throws.
        switch (index) {
            case 0:
                field = chrono.year();
                break;
            case 1:
                field = chrono.monthOfYear();
                break;
            case 2:
                field = chrono.dayOfMonth();
                break;
            default:
                throw new IndexOutOfBoundsException("Invalid index: " + index);
        }
        return field.getType();
    }

    /**
     * Compares two ReadablePartial objects for equality.
     *
     * @param partial  an object to check against
     * @return true if fields, values and chronologies are equal
     */
    @Override
    public boolean equals(Object partial) {
        if (this == partial) {
            return true;
        }
        if (partial instanceof ReadablePartial == false) {
            return false;
        }
        ReadablePartial other = (ReadablePartial) partial;
        if (other.size() != 3) {
            return false;
        }
        // Compares exactly three fields once the sizes match.
        for (int i = 0, isize = 3; i < isize; i++) {
            if (((LocalDate) this).f(i) != other.f(i) ||
                    getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        CalendarSystem chrono = ((LocalDate) this).getChronology();
        CalendarSystem otherChrono = other.getChronology();
        // Two null chronologies count as equal.
        return chrono == otherChrono
                || (chrono != null && otherChrono != null && chrono.equals(otherChrono));
    }

    /**
     * Get a hash code for this object.
     *
     * @return a hash code
     */
    @Override
    public int hashCode() {
        // Seed 157 with multiplier 23 per value and type; the chronology hash is added last and
        // must not be null here.
        int total = 157;
        for (int i = 0, isize = 3; i < isize; i++) {
            total = 23 * total + ((LocalDate) this).f(i);
            total = 23 * total + getFieldType(i).hashCode();
        }
        total += ((LocalDate) this).getChronology().hashCode();
        return total;
    }

}
