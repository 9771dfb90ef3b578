/*
 * Converter singleton whose value class is java.util.Date.
 */
package unnamed;

import java.util.Date;

public final class DateType extends BaseConverter {


    public static final DateType INSTANCE = new DateType();

    @Override
    public final Class<?> getValueClass() {
        return Date.class;
    }
}
