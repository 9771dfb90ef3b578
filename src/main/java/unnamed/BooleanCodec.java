/*
 * Converts Booleans to and from JSON text. write emits true, false or null according to the
 * writer's feature bits. read accepts boolean tokens, integer tokens, or any other parsed value
 * that TypeConverter can cast.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public final class BooleanCodec implements ObjectSerializer, ObjectDeserializer {

    public static final BooleanCodec INSTANCE = new BooleanCodec();

    @Override
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        JsonWriter2 out = serializer.out;

        Boolean value = (Boolean) object;
        // A null Boolean is written as false only when the WriteNullBooleanAsFalse bit is set in
        // out.features; otherwise JSON null is written.
        if (value == null) {
            if ((out.features & WriteFeature.WriteNullBooleanAsFalse.mask) != 0) {
                out.write("false");
            } else {
                out.writeNull();
            }
            return;
        }

        if (value.booleanValue()) {
            out.write("true");
        } else {
            out.write("false");
        }
    }

    @Override
    public final <T> T read(JsonParser parser, Type clazz, Object fieldName) {
        JsonLexer lexer = parser.lexer;
        int token = lexer.token;
        if (token == 6) {
            lexer.nextToken(16);
            return (T) Boolean.TRUE;
        }
        if (token == 7) {
            lexer.nextToken(16);
            return (T) Boolean.FALSE;
        }
        // An integer token maps to TRUE only for exactly 1, so 0, 2 or -1 all read as FALSE.
        if (token == 2) {
            int val = lexer.intValue();
            lexer.nextToken(16);
            return val == 1 ? (T) Boolean.TRUE : (T) Boolean.FALSE;
        }
        // Any other token is parsed generically, and a null result stays null rather than becoming
        // FALSE.
        Object value = parser.parse(null);
        if (value == null) {
            return null;
        }
        return (T) TypeConverter.castToBoolean(value);
    }
}
