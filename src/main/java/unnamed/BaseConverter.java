package unnamed;

import org.joda.time.MutablePeriod;
import org.joda.time.PeriodType;

/**
 * Abstract base implementation of a PeriodConverter.
 *
 */
public abstract class BaseConverter implements PeriodConverter {

    /**
     * Gets the PeriodType to use for the period.
     *
     * @param object  the object to convert, may not be null
     * @return the period type to use, never null
     */
    public PeriodType getPeriodType(MutablePeriod object) {
        // Returns the same type whatever object is passed. Subclasses override this to vary it.
        return PeriodType.h();
    }

    /**
     * Output state information of this converter.
     *
     * @return state info
     */
    @Override
    public final String toString() {
        // Prints "null" when there is no supported type.
        return "Converter[" +
                (getSupportedType() == null ? "null" : getSupportedType().getName())
                + "]";
    }

}
