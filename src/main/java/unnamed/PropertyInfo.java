/*
 * Describes one serializable property, backed by a field, an accessor method or both, and works
 * out its concrete type. The constructors record access flags, an optional format taken from an
 * annotation, and a hash of the name. They then resolve generic types: a type variable is bound
 * through the superclass chain, and otherwise resolveType substitutes type arguments from the
 * owner type. Instances sort by priority and then by name, and print as their name.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class PropertyInfo implements Comparable<PropertyInfo> {
    /**
     * Lower values sort first in compareTo; equal priorities fall back to name order.
     */
    public int priority = 0;
    public final String name;
    public final Class<?> rawType;
    public final Type genericType;
    public final Method method;
    public final Field field;
    public final boolean isEnum;
    /**
     * True when the property is read and written through the field rather than through the method.
     */
    public final boolean fieldAccess;
    public final boolean isTransient;
    /**
     * True for getter-only or final-field properties built by the second constructor; always false
     * from the first.
     */
    public final boolean getOnly;
    /**
     * Computed once from name; an empty name keeps the starting constant, and products that
     * overflow the long wrap silently.
     */
    public final long nameHash;
    public final String format;

    /**
     * Builds a field-only property: types are taken as given, no method or format is set, and a
     * non-null field is always accessed directly.
     */
    public PropertyInfo(String name, Class<?> rawType, Type genericType, Field field, int priority) {
        this.name = name;
        this.rawType = rawType;
        this.genericType = genericType;
        this.method = null;
        this.field = field;
        this.priority = priority;
        this.isEnum = rawType.isEnum();
        if (field != null) {
            int modifiers = field.getModifiers();
            this.fieldAccess = true;
            this.isTransient = Modifier.isTransient(modifiers);
        } else {
            this.fieldAccess = false;
            this.isTransient = false;
        }
        this.getOnly = false;
        // FNV-1a hash of the name
        long hash = -2128831035L;
        for (int i = 0; i < name.length(); i++) {
            hash = (hash ^ name.charAt(i)) * 16777619;
        }
        this.nameHash = hash;
        this.format = null;
    }

    /**
     * Substitutes the type arguments of type, the concrete owner type, into fieldType as declared
     * in cls. It returns fieldType itself when nothing changes or when cls or type is null. With
     * Box<T> and type Box<String>, a field of type T resolves to String, List<T> to List<String>,
     * and T[] to String[].
     */
    public static Type resolveType(Type type, Class<?> cls, Type fieldType) {
        if (cls == null || type == null) {
            return fieldType;
        }
        if (fieldType instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) fieldType).getGenericComponentType();
            Type resolvedComponent = resolveType(type, cls, genericComponentType);
            // A changed component is rebuilt as a plain array class by making an empty array of
            // its raw class and taking that array's class.
            return genericComponentType != resolvedComponent ? Array.newInstance(TypeUtils.getRawClass(resolvedComponent), 0).getClass() : fieldType;
        } else if (!TypeUtils.isParameterized(type)) {
            return fieldType;
        } else {
            // A type variable is matched by name against the raw class's parameters, and the
            // argument at the same position is returned; with no match it falls through to the
            // checks below.
            if (fieldType instanceof TypeVariable) {
                ParameterizedType parameterizedType = (ParameterizedType) TypeUtils.asParameterized(type);
                Class<?> rawClass = TypeUtils.getRawClass(parameterizedType);
                TypeVariable typeVariable = (TypeVariable) fieldType;
                for (int i = 0; i < rawClass.getTypeParameters().length; i++) {
                    if (rawClass.getTypeParameters()[i].getName().equals(typeVariable.getName())) {
                        return parameterizedType.getActualTypeArguments()[i];
                    }
                }
            }
            if (fieldType instanceof ParameterizedType) {
                ParameterizedType fieldParameterized = (ParameterizedType) fieldType;
                Type[] actualTypeArguments = fieldParameterized.getActualTypeArguments();
                Type[] ownerArguments = null;
                ParameterizedType ownerParameterized = null;
                TypeVariable[] typeParameters = null;
                // Arguments come from type when it is parameterized, otherwise from cls's generic
                // superclass; with neither, the loop below never runs and fieldType is returned.
                if (type instanceof ParameterizedType) {
                    ownerParameterized = (ParameterizedType) type;
                    typeParameters = cls.getTypeParameters();
                } else if (cls.getGenericSuperclass() instanceof ParameterizedType) {
                    ownerParameterized = (ParameterizedType) cls.getGenericSuperclass();
                    typeParameters = cls.getSuperclass().getTypeParameters();
                }
                boolean changed = false;
                for (int i2 = 0; i2 < actualTypeArguments.length && ownerParameterized != null; i2++) {
                    Type argument = actualTypeArguments[i2];
                    if (argument instanceof TypeVariable) {
                        TypeVariable argumentVariable = (TypeVariable) argument;
                        // Each type-variable argument is replaced by the owner argument at the
                        // same parameter position; arguments that match no parameter stay as they
                        // are.
                        for (int i3 = 0; i3 < typeParameters.length; i3++) {
                            if (typeParameters[i3].getName().equals(argumentVariable.getName())) {
                                if (ownerArguments == null) {
                                    ownerArguments = ownerParameterized.getActualTypeArguments();
                                }
                                actualTypeArguments[i2] = ownerArguments[i3];
                                changed = true;
                            }
                        }
                    }
                }
                return changed ? new ParameterizedTypeImpl(fieldParameterized.getOwnerType(), fieldParameterized.getRawType(), actualTypeArguments) : fieldType;
            }
            return fieldType;
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(PropertyInfo propertyInfo) {
        int i = propertyInfo.priority;
        int i2 = this.priority;
        if (i2 < i) {
            return -1;
        }
        if (i2 > i) {
            return 1;
        }
        return this.name.compareTo(propertyInfo.name);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }

    /**
     * Builds a property from a method, a field or both. annotation2, when present, replaces
     * annotation as the source of the format, and a blank format is stored as null.
     */
    public PropertyInfo(String name, Method m, Field f, java.lang.Class<?> cls, java.lang.reflect.Type ownerType, int priority, JsonField annotation, JsonField annotation2) {
        this.priority = 0;
        this.name = name;
        this.method = m;
        this.field = f;
        this.priority = priority;
        if (annotation2 != null) {
            annotation = annotation2;
        }
        String formatValue = null;
        if (annotation != null) {
            String format = annotation.format();
            if (format.trim().length() != 0) {
                formatValue = format;
            }
        }
        this.format = formatValue;
        if (f != null) {
            int modifiers = f.getModifiers();
            // Modifier bits 1 and 128 are PUBLIC and TRANSIENT. With no method the field is used;
            // with both, only a public field whose type equals the method's return type is used.
            this.fieldAccess = m == null || ((modifiers & 1) != 0 && m.getReturnType() == f.getType());
            this.isTransient = (modifiers & 128) != 0;
        } else {
            this.fieldAccess = false;
            this.isTransient = false;
        }
        // FNV-1a hash of the name
        long hash = -2128831035L;
        for (int i = 0; i < name.length(); i++) {
            hash = (hash ^ name.charAt(i)) * 16777619;
        }
        this.nameHash = hash;
        java.lang.Class<?> fieldClass = null;
        java.lang.reflect.Type genericParameterType;
        if (m != null) {
            java.lang.Class<?>[] parameterTypes = m.getParameterTypes();
            // A method with one parameter is taken as a setter and typed by that parameter. Any
            // other count makes it a getter typed by its return type, and the property
            // getter-only.
            if (parameterTypes.length == 1) {
                java.lang.Class<?> parameterType = parameterTypes[0];
                // Class, String and primitive types keep their raw class, skipping the generic
                // lookup.
                if (parameterType == Class.class || parameterType == String.class || parameterType.isPrimitive()) {
                    genericParameterType = parameterType;
                } else {
                    genericParameterType = m.getGenericParameterTypes()[0];
                }
                fieldClass = parameterType;
                this.getOnly = false;
            } else {
                java.lang.Class<?> returnType = m.getReturnType();
                genericParameterType = returnType == Class.class ? returnType : m.getGenericReturnType();
                fieldClass = returnType;
                this.getOnly = true;
            }
            m.getDeclaringClass();
        } else {
            java.lang.Class<?> type = f.getType();
            // For field-only properties, primitive, String and enum fields keep their raw class,
            // and a final field makes the property getter-only.
            if (type.isPrimitive() || type == String.class || type.isEnum()) {
                genericParameterType = type;
            } else {
                genericParameterType = f.getGenericType();
            }
            fieldClass = type;
            f.getDeclaringClass();
            this.getOnly = Modifier.isFinal(f.getModifiers());
        }
        // Only an Object-typed property whose generic type is a type variable takes this walk. For
        // class IntBox extends Box<Integer> with field T value in Box, the walk reads Box<Integer>
        // from IntBox, matches Box to T's declaring class and binds T to Integer.
        if (cls != null && fieldClass == Object.class && (genericParameterType instanceof TypeVariable)) {
            TypeVariable typeVariable = (TypeVariable) genericParameterType;
            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            java.lang.Class<?> currentClass = cls;
            java.lang.reflect.Type resolvedType = null;
            // walk up the superclasses until one binds the type variable
            while (true) {
                java.lang.reflect.Type genericSuperclass = currentClass.getGenericSuperclass();
                if (genericSuperclass == null) {
                    break;
                } else if (genericSuperclass instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
                    java.lang.reflect.Type rawType = parameterizedType.getRawType();
                    // The raw type matches if it is the declaring class or a subclass of it;
                    // otherwise the walk moves to the next superclass, and stops at a class with
                    // none.
                    if (genericDeclaration.equals(rawType) || ((genericDeclaration instanceof java.lang.Class) && (rawType instanceof java.lang.Class) && ((java.lang.Class) genericDeclaration).isAssignableFrom((java.lang.Class) rawType))) {
                        TypeVariable[] typeParameters = genericDeclaration.getTypeParameters();
                        java.lang.reflect.Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        for (int i2 = 0; i2 < typeParameters.length; i2++) {
                            // Parameters are compared by identity, and the walk stops at the first
                            // matching superclass even when no parameter matches there.
                            if (typeParameters[i2] == typeVariable) {
                                resolvedType = actualTypeArguments[i2];
                                break;
                            }
                        }
                        break;
                    } else {
                        currentClass = TypeUtils.getRawClass(genericSuperclass);
                    }
                } else {
                    currentClass = TypeUtils.getRawClass(genericSuperclass);
                }
            }
            // A bound type sets both types here and skips resolveType; an unbound variable falls
            // through to it.
            if (resolvedType != null) {
                this.rawType = TypeUtils.getRawClass(resolvedType);
                this.genericType = resolvedType;
                this.isEnum = this.rawType.isEnum();
                return;
            }
        }
        if (!(genericParameterType instanceof java.lang.Class)) {
            // The owner type defaults to cls, and rawType is updated only when resolution yields a
            // parameterized type or a class.
            java.lang.reflect.Type resolved = resolveType(ownerType == null ? cls : ownerType, cls, genericParameterType);
            if (resolved != genericParameterType) {
                if (resolved instanceof ParameterizedType) {
                    fieldClass = TypeUtils.getRawClass(resolved);
                } else if (resolved instanceof Class) {
                    fieldClass = TypeUtils.getRawClass(resolved);
                }
            }
            genericParameterType = resolved;
        }
        this.genericType = genericParameterType;
        this.rawType = fieldClass;
        this.isEnum = !fieldClass.isArray() && fieldClass.isEnum();
    }
}
