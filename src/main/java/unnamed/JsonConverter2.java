/*
 * Pairs a type check with a conversion to a target type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonConverter2 {

    Object convert(Object value, Type type);

    boolean canConvert(Class<?> type);
}
