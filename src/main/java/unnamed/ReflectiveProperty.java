/*
 * Holds one property's descriptor and writes decoded values into a target object through either
 * its field or its accessor method. For enum-typed properties, the constructor also builds
 * parallel tables of sorted name hashes and the matching constants, so a hash maps to its constant
 * by position. Subclasses supply decode, and setValue is the shared write path.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class ReflectiveProperty {

    public final PropertyInfo descriptor;

    /**
     * Stays null, like enumByHash, when the descriptor is null or its type is not an enum.
     * enumByHash[i] is the constant whose name hashes to enumHashes[i].
     */
    public long[] enumHashes;

    public Enum[] enumByHash;

    public ReflectiveProperty(PropertyInfo descriptor) {
        this.descriptor = descriptor;

        if (descriptor == null) {
            return;
        }

        Class<?> rawType = descriptor.rawType;
        if (rawType.isEnum()) {
            Enum<?>[] enums = (Enum[]) rawType.getEnumConstants();
            long[] originalEnumHashes = new long[enums.length];
            enumHashes = new long[enums.length];

            // hash each constant's name, then line the constants up with the sorted hashes
            for (int i = 0; i < enums.length; i++) {
                // Each character is xored into the hash and then multiplied in, using long
                // arithmetic that wraps on overflow. The seed and multiplier are fixed, so a given
                // name always gets the same hash.
                long hash = -2128831035L;
                String name = enums[i].name();
                for (int j = 0; j < name.length(); j++) {
                    hash = (hash ^ name.charAt(j)) * 16777619L;
                }
                originalEnumHashes[i] = hash;
                enumHashes[i] = hash;
            }

            Arrays.sort(enumHashes);
            enumByHash = new Enum[enums.length];
            // Example: if constants c0, c1, c2 hash to 30, 10, 20, sorting gives 10, 20, 30 and
            // enumByHash becomes c1, c2, c0. If two names share a hash, both slots get the
            // earlier-declared constant.
            for (int i = 0; i < enumHashes.length; i++) {
                for (int j = 0; j < originalEnumHashes.length; j++) {
                    if (enumHashes[i] == originalEnumHashes[j]) {
                        enumByHash[i] = enums[j];
                        break;
                    }
                }
            }
        }
    }

    public abstract void decode(JsonParser reader, Object target, Type genericType, HashMap<String, Object> extReadInfo);

    @SuppressWarnings({"unchecked"})
    public void setValue(Object target, Object value) {
        if (value == null && descriptor.rawType.isPrimitive()) {
            // for primitive type, we can't set null as the default value to object
            return;
        }

        try {
            if (descriptor.hasField) {
                Field field = descriptor.field;
                Class<?> rawType = descriptor.rawType;
                final boolean isFinalType = descriptor.isFinal;
                // A final property is never reassigned. The current Map or Collection is read and
                // the value's entries are added to it, and a null current value leaves the target
                // unchanged. Any final type that is not a Map is cast as a Collection.
                if (isFinalType) {
                    if (Map.class.isAssignableFrom(rawType)) {
                        Map<Object, Object> map = (Map<Object, Object>) field.get(target);
                        if (map != null) {
                            map.putAll((Map<?, ?>) value);
                        }
                    } else {
                        Collection<Object> collection = (Collection<Object>) field.get(target);
                        if (collection != null) {
                            collection.addAll((Collection<?>) value);
                        }
                    }
                } else {
                    field.set(target, value);
                }
            } else {
                // Without a field, a final property's method is called with no arguments to fetch
                // the container; otherwise the method is called with the value.
                Method method = descriptor.method;
                Class<?> rawType = descriptor.rawType;
                final boolean isFinalType = descriptor.isFinal;
                if (isFinalType) {
                    if (Map.class.isAssignableFrom(rawType)) {
                        Map<Object, Object> map = (Map<Object, Object>) method.invoke(target);
                        if (map != null) {
                            map.putAll((Map<?, ?>) value);
                        }
                    } else {
                        Collection<Object> collection = (Collection<Object>) method.invoke(target);
                        if (collection != null) {
                            collection.addAll((Collection<?>) value);
                        }
                    }
                } else {
                    method.invoke(target, value);
                }
            }

        } catch (Exception e) {
            // Reflection and cast failures alike are rethrown as a JsonException that names the
            // property.
            throw new JsonException("set property error, " + descriptor.name, e);
        }
    }

}
