/*
 * Builds Java arrays when the requested type is a generic array type, and otherwise hands the
 * input object to the parser's other conversion. The parser first collects the elements into a
 * list. Those elements are then copied into a typed array when the component type is a concrete
 * class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class GenericArrayDeserializer implements l91 {
    public static final GenericArrayDeserializer INSTANCE = new GenericArrayDeserializer();

    @Override
    public final <T> T b(xw parser, Type type, Object obj) {
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            if (genericComponentType instanceof TypeVariable) {
                // A type variable is replaced by its first bound. For <T extends Number>, elements
                // are read as Number; an unbounded T reads them as Object.
                genericComponentType = ((TypeVariable) genericComponentType).getBounds()[0];
            }
            ArrayList list = new ArrayList();
            parser.n(genericComponentType, list, null);
            if (genericComponentType instanceof Class) {
                Object array = Array.newInstance((Class) genericComponentType, list.size());
                list.toArray((Object[]) array);
                return (T) array;
            }
            // Component types that are not classes, such as a parameterized List<String>, fall
            // back to a plain Object[].
            return (T) list.toArray();
        }
        return (T) parser.m(obj);
    }
}
