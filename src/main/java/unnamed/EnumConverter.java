/*
 * Maps enums to and from JSON by constant name: toJsonValue emits name(), convert resolves the
 * text back with Enum.valueOf, and canConvert accepts any enum class.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumConverter implements JsonConverter2, JsonValueReader {
    /**
     * 将Java对象转换为Json值
     * 这里用于枚举转为字符串
     */
    @Override
    public final Object toJsonValue(Object javaObject) {
        Enum anEnum = (Enum) javaObject;
        return anEnum.name();
    }

    @Override
    public final Object convert(Object fieldValue, Type fieldType) {
        // The text must match a constant name exactly, or Enum.valueOf throws
        // IllegalArgumentException; a null fieldValue throws NullPointerException at toString().
        return Enum.valueOf((Class) fieldType, fieldValue.toString());
    }

    @Override
    public final boolean canConvert(Class<?> cls) {
        // 判断cls是不是属于Enum类或者是它子类
        return Enum.class.isAssignableFrom(cls);
    }
}
