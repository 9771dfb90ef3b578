/*
 * Resolves a reflective Type to the ObjectDeserializer that handles it, backed by a single cache
 * keyed by type. The constructor seeds the cache with shared deserializer singletons for common
 * JDK types. getTypeAdapter tries the cache first and sends classes, and parameterized types whose
 * raw type is a class, to createAdapter; anything else gets GenericArrayDeserializer.
 * createAdapter rechecks the cache, follows a @MappingTo redirect and reuses the raw class's entry
 * for generic types. Otherwise it picks a deserializer by the kind of class and caches it.
 */
package unnamed;

import java.io.Closeable;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Pattern;

public final class TypeResolver {
    /**
     * Shared default resolver, and constructing it seeds the cache once.
     */
    public static final TypeResolver INSTANCE = new TypeResolver();
    /**
     * Cache from type to deserializer; put takes the deserializer first and the key second, the
     * reverse of a map's usual order.
     */
    public final TypeTokenCache<ObjectDeserializer> adapters = new TypeTokenCache<>();
    public final TypeHelper extras = new TypeHelper();

    // Registers the built-in deserializers for common JDK types.
    public TypeResolver() {
        // Entries share singleton instances, so one deserializer serves many keys. This one is
        // also registered below for Character, Class, UUID, TimeZone, Locale, Currency, URI, URL,
        // Pattern, Charset and StackTraceElement, and changing it changes all of them.
        SimpleDateFormatAdapter simpleDateFormatAdapter = SimpleDateFormatAdapter.INSTANCE;
        this.adapters.put(simpleDateFormatAdapter, SimpleDateFormat.class);
        DateAdapter dateAdapter = DateAdapter.INSTANCE;
        this.adapters.put(dateAdapter, Date.class);
        this.adapters.put(dateAdapter, Calendar.class);
        MapAdapter mapAdapter = MapAdapter.INSTANCE;
        this.adapters.put(mapAdapter, Map.class);
        this.adapters.put(mapAdapter, HashMap.class);
        this.adapters.put(mapAdapter, LinkedHashMap.class);
        this.adapters.put(mapAdapter, TreeMap.class);
        this.adapters.put(mapAdapter, ConcurrentMap.class);
        this.adapters.put(mapAdapter, ConcurrentHashMap.class);
        CollectionAdapter collectionAdapter = CollectionAdapter.INSTANCE;
        this.adapters.put(collectionAdapter, Collection.class);
        this.adapters.put(collectionAdapter, List.class);
        this.adapters.put(collectionAdapter, ArrayList.class);
        GenericArrayDeserializer genericDeserializer = GenericArrayDeserializer.INSTANCE;
        // Object maps to the generic deserializer, and so do the Serializable, Cloneable,
        // Comparable and Closeable interfaces registered at the end.
        this.adapters.put(genericDeserializer, Object.class);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        this.adapters.put(stringSerializer, String.class);
        this.adapters.put(simpleDateFormatAdapter, Character.TYPE);
        this.adapters.put(simpleDateFormatAdapter, Character.class);
        Class byteType = Byte.TYPE;
        // Besides byte and short, this instance is also registered further down for float, double
        // and Number.
        ByteAdapter byteAdapter = ByteAdapter.INSTANCE;
        this.adapters.put(byteAdapter, byteType);
        this.adapters.put(byteAdapter, Byte.class);
        this.adapters.put(byteAdapter, Short.TYPE);
        this.adapters.put(byteAdapter, Short.class);
        Class intType = Integer.TYPE;
        IntegerAdapter integerAdapter = IntegerAdapter.INSTANCE;
        this.adapters.put(integerAdapter, intType);
        this.adapters.put(integerAdapter, Integer.class);
        this.adapters.put(integerAdapter, Long.TYPE);
        this.adapters.put(integerAdapter, Long.class);
        NumberCodec numberCodec = NumberCodec.INSTANCE;
        this.adapters.put(numberCodec, BigInteger.class);
        this.adapters.put(numberCodec, BigDecimal.class);
        this.adapters.put(byteAdapter, Float.TYPE);
        this.adapters.put(byteAdapter, Float.class);
        this.adapters.put(byteAdapter, Double.TYPE);
        this.adapters.put(byteAdapter, Double.class);
        Class booleanType = Boolean.TYPE;
        BooleanCodec booleanCodec = BooleanCodec.INSTANCE;
        this.adapters.put(booleanCodec, booleanType);
        this.adapters.put(booleanCodec, Boolean.class);
        this.adapters.put(simpleDateFormatAdapter, Class.class);
        ArraySerializer arraySerializer = ArraySerializer.instance;
        // Only these two array types are keyed here; createAdapter hands every other array class
        // this same ArraySerializer instance.
        this.adapters.put(arraySerializer, char[].class);
        this.adapters.put(arraySerializer, Object[].class);
        this.adapters.put(simpleDateFormatAdapter, UUID.class);
        this.adapters.put(simpleDateFormatAdapter, TimeZone.class);
        this.adapters.put(simpleDateFormatAdapter, Locale.class);
        this.adapters.put(simpleDateFormatAdapter, Currency.class);
        this.adapters.put(simpleDateFormatAdapter, URI.class);
        this.adapters.put(simpleDateFormatAdapter, URL.class);
        this.adapters.put(simpleDateFormatAdapter, Pattern.class);
        this.adapters.put(simpleDateFormatAdapter, Charset.class);
        this.adapters.put(byteAdapter, Number.class);
        this.adapters.put(simpleDateFormatAdapter, StackTraceElement.class);
        this.adapters.put(genericDeserializer, Serializable.class);
        this.adapters.put(genericDeserializer, Cloneable.class);
        this.adapters.put(genericDeserializer, Comparable.class);
        this.adapters.put(genericDeserializer, Closeable.class);
    }

    public final ObjectDeserializer getTypeAdapter(Type type) {
        // An exact hit covers every registration above and anything createAdapter cached earlier,
        // so a class resolved once through createAdapter's final branch is found here next time.
        ObjectDeserializer adapter = this.adapters.get(type);
        if (adapter != null) {
            return adapter;
        } else if (type instanceof Class<?>) {
            return this.createAdapter(type, (Class) type);
        } else if (type instanceof ParameterizedType) {
            // For example, List<String> is not a cache key, so its raw List.class goes to
            // createAdapter along with the full type. createAdapter finds no @MappingTo on List
            // and returns the CollectionAdapter cached under List.class, without adding a
            // List<String> entry.
            Type rawType = ((ParameterizedType) type).getRawType();
            return rawType instanceof Class<?>
                    ? this.createAdapter(type, (Class) rawType)
                    : this.getTypeAdapter(rawType);
        } else {
            // Type variables, wildcards and generic array types that are not in the cache all land
            // here.
            return GenericArrayDeserializer.INSTANCE;
        }
    }

    /**
     * Resolves a deserializer for clazz and uses type as the cache key when it is given; with a
     * null type, the class itself becomes the key.
     */
    public final ObjectDeserializer createAdapter(Type type, Class clazz) {
        TypeTokenCache<ObjectDeserializer> cache = this.adapters;
        ObjectDeserializer adapter = cache.get(type);
        if (adapter != null) {
            return adapter;
        } else {
            Type key;
            if (type == null) {
                key = clazz;
            } else {
                key = type;
            }

            adapter = cache.get(key);
            if (adapter != null) {
                return adapter;
            } else {
                // Primitives, their boxes, BigInteger, BigDecimal, String and the date and time
                // classes count as simple and skip the @MappingTo check.
                boolean primitive = clazz.isPrimitive();
                boolean simpleType = true;
                if (!primitive
                        && clazz != Boolean.class
                        && clazz != Character.class
                        && clazz != Byte.class
                        && clazz != Short.class
                        && clazz != Integer.class
                        && clazz != Long.class
                        && clazz != Float.class
                        && clazz != Double.class
                        && clazz != BigInteger.class
                        && clazz != BigDecimal.class
                        && clazz != String.class
                        && clazz != Date.class
                        && clazz != java.sql.Date.class
                        && clazz != Time.class
                        && clazz != Timestamp.class) {
                    simpleType = false;
                }

                if (!simpleType) {
                    MappingTo mapping = (MappingTo) clazz.getAnnotation(MappingTo.class);
                    if (mapping != null) {
                        Class target = mapping.mappingTo();
                        // A target of Void.class is ignored. Any other target is resolved as if it
                        // had been requested directly, so any entry this creates is keyed by the
                        // target, not by the annotated class.
                        if (target != Void.class) {
                            return this.createAdapter(target, target);
                        }
                    }
                }

                // For a generic form such as Map<String, Integer>, the raw class's entry is
                // returned as it is and nothing new is cached.
                if (type instanceof WildcardType
                        || type instanceof TypeVariable
                        || type instanceof ParameterizedType) {
                    adapter = cache.get(clazz);
                }

                if (adapter != null) {
                    return adapter;
                } else {
                    adapter = cache.get(key);
                    if (adapter != null) {
                        return adapter;
                    } else {
                        // Each enum class gets its own EnumAdapter, while all arrays share one
                        // ArraySerializer.
                        if (clazz.isEnum()) {
                            adapter = new EnumAdapter(clazz);
                        } else if (clazz.isArray()) {
                            adapter = ArraySerializer.instance;
                        } else {
                            // Set, HashSet, Collection, List and ArrayList, and every other
                            // Collection subtype, get CollectionAdapter.
                            adapter = CollectionAdapter.INSTANCE;
                            if (clazz != Set.class && clazz != HashSet.class && clazz != Collection.class && clazz != List.class && clazz != ArrayList.class) {
                                if (Collection.class.isAssignableFrom(clazz)) {
                                    adapter = CollectionAdapter.INSTANCE;
                                } else if (Map.class.isAssignableFrom(clazz)) {
                                    adapter = MapAdapter.INSTANCE;
                                } else if (Throwable.class.isAssignableFrom(clazz)) {
                                    // Throwable and bean deserializers are built per class and
                                    // hold this resolver, and the bean deserializer also receives
                                    // the cache key.
                                    adapter = new ThrowableDeserializer(this, clazz);
                                } else {
                                    adapter = new JavaBeanDeserializer(this, clazz, key);
                                }
                            }
                        }

                        // Because the entry is cached under the key, the next request with the
                        // same type hits the first lookup. For example, once an enum Color is
                        // resolved, getTypeAdapter(Color.class) serves it from the cache.
                        cache.put(adapter, key);
                        return adapter;
                    }
                }
            }
        }
    }
}
