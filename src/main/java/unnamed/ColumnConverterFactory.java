/*
 * Maps known Java field types to ColumnAdapter objects that move values into Android ContentValues
 * on write and out of a CursorReader on read. A static table is filled once when the class loads
 * and holds one adapter per type. Primitive and boxed forms of a type are mapped separately, each
 * to its own instance of the same adapter class, and getHandler only looks types up in this table.
 * Each adapter casts the incoming Object to its type in putValue, rebuilds that type in readValue
 * and reports a fixed integer code from sqlType.
 */
package unnamed;

import android.content.ContentValues;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;

/**
 * ConverterFactory的实现对我们已知的java类型向列转换.
 */
public final class ColumnConverterFactory implements ConverterFactory {
    /**
     * A map of field type to column handler.
     */
    public static final HashMap<Type, ColumnAdapter<?>> handlers = new HashMap<Type, ColumnAdapter<?>>(25);

    /*
     * Initialize the handlers map
     */
    static {
        // Nineteen entries go in. With an initial capacity of 25 the HashMap rounds up to 32
        // buckets, and at the default load factor its resize threshold is 24, so filling it never
        // triggers a resize.
        handlers.put(BigDecimal.class, new BigDecimalHandler());
        handlers.put(BigInteger.class, new BigIntegerHandler());
        handlers.put(String.class, new StringHandler());
        handlers.put(int.class, new IntegerHandler());
        handlers.put(Integer.class, new IntegerHandler());
        handlers.put(float.class, new FloatHandler());
        handlers.put(Float.class, new FloatHandler());
        handlers.put(short.class, new ShortHandler());
        handlers.put(Short.class, new ShortHandler());
        handlers.put(double.class, new DoubleHandler());
        handlers.put(Double.class, new DoubleHandler());
        handlers.put(long.class, new LongHandler());
        handlers.put(Long.class, new LongHandler());
        handlers.put(byte.class, new ByteHandler());
        handlers.put(Byte.class, new ByteHandler());
        handlers.put(byte[].class, new BlobHandler());
        handlers.put(boolean.class, new BooleanHandler());
        handlers.put(Boolean.class, new BooleanHandler());
        handlers.put(Date.class, new DateHandler());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ColumnAdapter<?> getHandler(final ChuckConfig builder, final Type type) {
        // Only plain Class types are looked up. A generic type such as List<String> arrives as a
        // ParameterizedType and gets null, and so does any class absent from the table, such as
        // Character.class.
        return type instanceof Class<?> ? handlers.get(type) : null;
    }

    public static final class BigDecimalHandler implements ColumnAdapter<BigDecimal> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 1;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            // toPlainString never uses exponent notation, so a value built from "1E+3" is stored
            // as the text "1000". The value must be non-null because a method is called on it.
            values.put(name, ((BigDecimal) value).toPlainString());
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            // Parses the stored text back. The BigDecimal constructor throws NumberFormatException
            // if the column holds text that is not a decimal number.
            return new BigDecimal(cursor.getString(index));
        }
    }

    public static final class BigIntegerHandler implements ColumnAdapter<BigInteger> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 1;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            // Stored as decimal text, so values outside the 64-bit range, such as 2^64, are kept
            // digit for digit.
            values.put(name, ((BigInteger) value).toString());
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            return new BigInteger(cursor.getString(index));
        }
    }

    public static final class StringHandler implements ColumnAdapter<String> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 1;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(Object value, String name, ContentValues values) {
            // A null String is passed through, and ContentValues then records a null for the
            // column.
            values.put(name, (String) value);
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(CursorReader cursor, int index) {
            return cursor.getString(index);
        }
    }

    public static final class IntegerHandler implements ColumnAdapter<Integer> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 2;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(Object value, String name, ContentValues values) {
            values.put(name, (Integer) value);
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(CursorReader cursor, int index) {
            return cursor.getInt(index);
        }
    }

    public static final class FloatHandler implements ColumnAdapter<Float> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 3;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            values.put(name, (Float) value);
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            return cursor.getFloat(index);
        }
    }

    public static final class ShortHandler implements ColumnAdapter<Short> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 3;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            values.put(name, (Short) value);
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            return cursor.getShort(index);
        }
    }

    public static final class DoubleHandler implements ColumnAdapter<Double> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 3;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            values.put(name, (Double) value);
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            return cursor.getDouble(index);
        }
    }

    public static final class LongHandler implements ColumnAdapter<Long> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 2;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            values.put(name, (Long) value);
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            return cursor.getLong(index);
        }
    }

    public static final class ByteHandler implements ColumnAdapter<Byte> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 2;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            values.put(name, (Byte) value);
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            // Reads an int and narrows it with a cast that keeps only the low 8 bits, so a stored
            // 300 comes back as 44 and a stored 200 as -56.
            return (byte) cursor.getInt(index);
        }
    }

    public static final class BlobHandler implements ColumnAdapter<byte[]> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 4;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            values.put(name, (byte[]) value);
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            return cursor.getBlob(index);
        }
    }

    public static final class BooleanHandler implements ColumnAdapter<Boolean> {
        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 2;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            values.put(name, (Boolean) value);
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            try {
                // Any integer other than 1 reads as false, so a stored 2 gives false.
                return cursor.getInt(index) == 1;
            } catch (final NumberFormatException ignore) {
                // Used only if reading an int throws NumberFormatException. Only the exact
                // lowercase text "true" then gives true, so "TRUE" gives false.
                return "true".equals(cursor.getString(index));
            }
        }
    }

    public static final class DateHandler implements ColumnAdapter<Date> {

        /** {@inheritDoc} */
        @Override
        public int sqlType() {
            return 2;
        }

        /** {@inheritDoc} */
        @Override
        public void putValue(final Object value, final String name, final ContentValues values) {
            // Stored as milliseconds since the epoch, so a Date one second past the epoch is
            // stored as 1000. The value must be non-null.
            values.put(name, ((Date)value).getTime());
        }

        /** {@inheritDoc} */
        @Override
        public Object readValue(final CursorReader cursor, final int index) {
            // Rebuilds the Date from those milliseconds. No time zone is involved because a Date
            // holds only an instant.
            return new Date(cursor.getLong(index));
        }
    }
}
