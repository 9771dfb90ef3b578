/*
 * Builds column adapters for classes that are in the config's supported set, either directly or
 * through a superclass. Such an object is stored as the row id its mapper gives. It is read back
 * by instantiating the class and setting that id. Any other type gets null.
 */
package unnamed;

import android.content.ContentValues;

import java.lang.reflect.Type;

public final class ContentValuesAdapterFactory implements ConverterFactory {

    public static final class ContentValuesAdapter implements ColumnAdapter<Object> {
        public final EntityMapper<Object> mapper;
        public final Class<Object> type;

        public ContentValuesAdapter(Class<Object> type, EntityMapper<?> mapper) {
            this.mapper = (EntityMapper<Object>) mapper;
            this.type = type;
        }

        @Override
        public final void putValue(Object value, String column, ContentValues values) {
            values.put(column, mapper.getRowId(value));
        }

        /**
         * A fresh instance is built with the class's no-argument constructor, and only its row id
         * is set. Reflection failures are rethrown unchecked.
         */
        @Override
        public final Object readValue(CursorReader cursor, int column) {
            long rowId = cursor.getLong(column);
            try {
                Object instance = this.type.newInstance();
                this.mapper.setRowId(rowId, instance);
                return instance;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e2) {
                throw new RuntimeException(e2);
            }
        }

        @Override
        public final int getTypeCode() {
            return 2;
        }
    }

    @Override
    public final ColumnAdapter<?> create(ChuckConfig dc, Type type) {
        // Parameterized and other non-class types get no adapter.
        if (!(type instanceof Class)) {
            return null;
        }
        Class cls = (Class) type;
        Class current = cls;
        boolean z = true;
        // Walk up the hierarchy until a supported class is found
        while (!dc.supportedClasses.contains(current)) {
            current = current.getSuperclass();
            // The walk stops without testing Object, so a class matches only through itself or a
            // non-Object ancestor.
            if (current == null || current == Object.class) {
                current = null;
                z = false;
                break;
            }
        }
        if (z) {
            // The mapper is looked up for the requested class, not for the supported ancestor that
            // matched.
            return new ContentValuesAdapter(cls, dc.getMapper(cls));
        }
        return null;
    }
}
