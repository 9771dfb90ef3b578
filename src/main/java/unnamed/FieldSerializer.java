/*
 * Writes one bean property as a JSON name/value pair. The constructor prebuilds the quoted name
 * chars, getPropertyValue reads the value by field or getter, and writeFieldName and
 * writeFieldValue then emit both halves through the JsonWriteContext's writer. writeFieldValue
 * looks up a ValueSerializer on its first call and caches it together with the class it was chosen
 * for. Later non-null values reuse that serializer only when their class matches exactly.
 * compareTo orders instances by their PropertyInfo.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Member;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

/**
 * 字段属性序列化类
 */
public final class FieldSerializer implements Comparable {
    /**
     * 字段属性
     */
    public final PropertyInfo fieldInfo;
    /**
     * 序列化特性
     */
    public final int features;
    /**
     * 是否是字符串类型的值
     */
    public final boolean isStringValue;
    /**
     * 序列化日期格式
     */
    public final String dateFormat;
    /**
     * 字段名字字符数组
     */
    public final char[] nameChars;
    /**
     * 缓存序列化器
     */
    public SerializerInfo cachedSerializer;

    public FieldSerializer(PropertyInfo fieldInfo) {
        this.fieldInfo = fieldInfo;
        this.features = 0;
        // 不是字符串值类型
        this.isStringValue = false;
        // 不指定日期序列化格式
        this.dateFormat = null;
        String propertyName = fieldInfo.name;
        int namelen = propertyName.length();
        // Room for two quotes and a colon around the name: "age" (3 chars) gives a 6-char array
        // holding "age": with the name copied from index 1.
        nameChars = new char[namelen + 3];
        // 拷贝字段名字，结果数组下标的起始位置为1
        propertyName.getChars(0, propertyName.length(), nameChars, 1);
        // 包裹一层双引号
        nameChars[0] = '"';
        nameChars[namelen + 1] = '"';
        // 包裹好之后在最后的位置添加一个冒号
        nameChars[namelen + 2] = ':';
    }

    /**
     * 获取属性的值
     */
    public final Object getPropertyValue(Object object) throws Exception {
        // 获取字段属性
        final PropertyInfo property = this.fieldInfo;
        // 利用反射获取属性的值
        try {
            // fieldAccess picks a direct field read; otherwise the getter is invoked with no
            // arguments.
            if (property.fieldAccess) {
                return property.field.get(object);
            } else {
                return property.method.invoke(object);
            }
        } catch (Exception e) {
            // get property error
            Member member = property.method;
            // The error message names the getter when there is one, else the field, as
            // Class.member, and keeps the reflection exception as the cause.
            if (member == null) {
                member = property.field;
            }
            String name = member.getDeclaringClass().getName() + "." + member.getName();
            throw new GetPropertyValueErrorException("get property error。 " + name, e);
        }
    }

    /**
     * 写入字段名字，例如 "school":
     */
    public final void writeFieldName(JsonWriteContext jsonSerializer) throws IOException {
        JsonWriter2 writer = jsonSerializer.writer;
        // 判断这个字段名是否需要加入引号
        if ((writer.features & WriteFeature.QuoteFieldNames.mask) != 0) {
            int features = writer.features;
            if ((features & WriteFeature.UseSingleQuotes.mask) != 0) {
                // 直接输出字段名字
                writer.writeFieldName(fieldInfo.name, true);
            } else {
                // 输出带双引号的字段名 "serializeFields":
                writer.write(nameChars, 0, nameChars.length);
            }
        } else {
            writer.writeFieldName(fieldInfo.name, true);
        }
    }

    /**
     * 写入字段的值
     */
    public final void writeFieldValue(JsonWriteContext jsonSerializer, Object fieldValue) throws Exception {
        // 判断是否指定了日期序列化格式
        if (this.dateFormat != null) {
            if (fieldValue instanceof Date) {
                // 输出指定格式的日期
                DateFormat format = new SimpleDateFormat(dateFormat, jsonSerializer.locale);
                format.setTimeZone(jsonSerializer.timeZone);
                String text = format.format((Date) fieldValue);
                jsonSerializer.writer.writeString(text);
            } else {
                // Non-Date values under a date format go to the general write path and never touch
                // cachedSerializer.
                jsonSerializer.write(fieldValue);
            }
            return;
        }
        // 缓存第一次获取到的序列化器信息
        SerializerInfo serializerInfo = cachedSerializer;
        // fieldInfo：字段属性
        PropertyInfo property = fieldInfo;
        // The first call fixes the cached class: the value's runtime class, or the declared
        // fieldClass when that first value is null. Example: a field declared as Object whose
        // first value is an Integer caches the Integer serializer, and a later String value falls
        // through to the fresh lookup at the end.
        if (serializerInfo == null) {
            // 初始化获取属性的类型
            Class<?> fieldClass;
            if (fieldValue == null) {
                fieldClass = property.fieldClass;
            } else {
                fieldClass = fieldValue.getClass();
            }
            // 根据当前属性类型获取序列化器
            ValueSerializer serializer = jsonSerializer.config.getSerializer(fieldClass);
            // 封装属性类型以及对应的序列化器
            cachedSerializer = new SerializerInfo(serializer,fieldClass);
            serializerInfo = cachedSerializer;
        }
        // The null checks below test the cached valueClass, which can be a runtime class from an
        // earlier call rather than the declared type. They run in the order number, boolean,
        // collection; the first match writes 0, false or [] and stops.
        if (fieldValue == null) {
            int feature = WriteFeature.WriteNullNumberAsZero.mask;
            int featureses = this.features;
            // 数字类型的空值序列化为0
            if ((featureses & feature) != 0 && Number.class.isAssignableFrom(serializerInfo.valueClass)) {
                jsonSerializer.writer.write('0');
                return;
            }
            // 判断序列化特性是否是写入boolean值为false
            if ((WriteFeature.WriteNullBooleanAsFalse.mask & this.features) != 0
                    // 判断类型是不是布尔值
                    && Boolean.class.isAssignableFrom(serializerInfo.valueClass)) {
                jsonSerializer.writer.write("false");
                return;
            }
            // 判断空值的集合类型属性是否序列化为空数组
            if ((WriteFeature.WriteNullListAsEmpty.mask & this.features) != 0
                    // 判断值的类型是不是集合类
                    && Collection.class.isAssignableFrom(serializerInfo.valueClass)) {
                jsonSerializer.writer.write("[]");
                return;
            }
            // 调用对应的序列化器，执行序列化操作
            serializerInfo.serializer.write(jsonSerializer, null, property.name, serializerInfo.valueClass);
            return;
        }
        // 获取属性值的类型
        Class<?> fieldClass = fieldValue.getClass();
        // Exact class equality, not assignability: a subclass of the cached class gets a fresh
        // getSerializer lookup on every call, and that result is not cached.
        if (fieldClass == serializerInfo.valueClass) {
            // 直接使用缓存的序列化器进行序列化操作
            serializerInfo.serializer.write(jsonSerializer, fieldValue, property.name, property.fieldType);
            return;
        }
        // 获取属性值实际类型的序列化器
        ValueSerializer serializer = jsonSerializer.config.getSerializer(fieldClass);
        // 调用对应的序列化器，执行序列化操作
        serializer.write(jsonSerializer, fieldValue, property.name, property.fieldType);
    }

    @Override
    public int compareTo(Object o1) {
        // Any argument that is not a FieldSerializer throws ClassCastException.
        FieldSerializer o = (FieldSerializer) o1;
        return this.fieldInfo.compareTo(o.fieldInfo);
    }

    /**
     * Pairs a serializer with the class it was looked up for, so writeFieldValue can test whether
     * the cache fits a later value.
     */
    public static final class SerializerInfo {
        public final ValueSerializer serializer;
        public final Class<?> valueClass;

        public SerializerInfo(ValueSerializer serializer, Class<?> valueClass) {
            this.serializer = serializer;
            this.valueClass = valueClass;
        }
    }
}
