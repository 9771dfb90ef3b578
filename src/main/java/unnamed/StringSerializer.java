/*
 * Shared serializer and deserializer for strings. A null string is written as JSON null, and any
 * other string is written through writeString. Reading returns the parser's next value.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public final class StringSerializer implements ObjectSerializer, ObjectDeserializer {

    public static final StringSerializer INSTANCE = new StringSerializer();

    @Override
    public final void write(JsonSerializer jSONSerializer, Object obj, Object t, Type type) throws IOException {
        String str = (String) obj;
        JsonWriter2 serializeWriter = jSONSerializer.writer;
        if (str == null) {
            serializeWriter.writeNull();
        } else {
            serializeWriter.writeString(str);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> T read(JsonReader parser, Type type, Object fieldName) {
        // The cast is unchecked, so a non-string value only fails with ClassCastException where
        // the caller uses it.
        return (T) parser.readValue();
    }
}
