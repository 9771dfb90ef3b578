/*
 * Writes and reads BigInteger and BigDecimal values as JSON numbers. A single shared INSTANCE
 * serves as both serializer and deserializer. Writing depends on feature flags on the serializer's
 * output, and reading chooses its path from the lexer's current token.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class NumberCodec implements ObjectSerializer, ObjectDeserializer {

    public static final NumberCodec INSTANCE = new NumberCodec();

    @Override
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType)
            throws IOException {
        JsonWriter2 out = serializer.out;
        // A null number becomes 0 when WriteNullNumberAsZero is set, and null otherwise.
        if (object == null) {
            if ((out.features & SerializerFeature.WriteNullNumberAsZero.mask) != 0) {
                out.write('0');
            } else {
                out.writeNull();
            }
            return;
        }

        if (object instanceof BigInteger) {
            out.write(((BigInteger) object).toString());
            return;
        }
        // Any non-null value that is not a BigInteger must be a BigDecimal, or this cast throws
        // ClassCastException.
        BigDecimal val = (BigDecimal) object;
        out.write(val.toString());
        // With WriteClassName set and no declared BigDecimal field type, a whole-number decimal
        // gets a trailing dot: BigDecimal 5 (scale 0) writes "5.", while 5.0 (scale 1) writes
        // "5.0" unchanged.
        if ((out.features & SerializerFeature.WriteClassName.mask) != 0 && fieldType != BigDecimal.class && val.scale() == 0) {
            out.write('.');
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> T read(JsonParser parser, Type type, Object fieldName) {
        JsonLexer lexer = parser.lexer;
        int token = lexer.token;
        if (token == 2) {
            T val;
            if (type == BigInteger.class) {
                // Token 2 text is parsed as a base-10 BigInteger when that type is requested;
                // otherwise it is read as a decimal.
                val = (T) new BigInteger(lexer.stringVal(), 10);
            } else {
                val = (T) lexer.decimalValue();
            }

            lexer.nextToken(16);
            return val;
        }
        if (token == 3) {
            BigDecimal decimalValue = lexer.decimalValue();
            lexer.nextToken(16);
            if (type == BigInteger.class) {
                // toBigInteger drops the fraction, so 3.9 becomes 3.
                return (T) decimalValue.toBigInteger();
            }
            return (T) decimalValue;
        }

        // Any other token is parsed as a generic value and then converted; a JSON null gives null.
        Object objVal = parser.parse(null);
        if (objVal == null) {
            return null;
        }

        if (type == BigInteger.class) {
            return (T) TypeConversions.castToBigInteger(objVal);
        }
        { return (T) TypeConversions.castToBigDecimal(objVal); }
    }

}
