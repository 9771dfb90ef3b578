/*
 * Reports a generic type, such as List<String>, through the reflection ParameterizedType
 * interface, using values fixed at construction.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    /**
     * Arguments are owner type, raw type, then type arguments; for example (null, List.class,
     * {String.class}) describes List<String>.
     */
    public ParameterizedTypeImpl(Type type, Type type2, Type[] typeArr) {
        this.typeArguments = typeArr;
        this.ownerType = type;
        this.rawType = type2;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // Returns the stored array itself, so a caller that changes its elements changes this type
        // too.
        return this.typeArguments;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }
}
