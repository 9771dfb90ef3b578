/*
 * Base type for objects that serialize themselves to JSON, plus a static entry point for parsing
 * JSON text. Shared static settings fix the date pattern, the writer feature mask and the parser
 * feature mask. parseObject parses the text and then resolves the deferred reference tasks the
 * parser recorded, setting each target field to the value it refers to. serializeObject, writeTo
 * and toJsonString each write through a new JsonWriter2, which is closed in a finally block.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public abstract class JsonBean implements WriteCallback, JsonSerializable {

    public static final TimeZone defaultTimeZone = TimeZone.getDefault();
    public static final Locale defaultLocale = Locale.getDefault();

    public static final String defaultDateFormat;

    public static final int defaultFeatures;

    static {
        defaultDateFormat = "yyyy-MM-dd HH:mm:ss";
        // Combines four writer features into one int by OR-ing their mask bits.
        defaultFeatures = 0 | SerializerFeature.QuoteFieldNames.mask
                | SerializerFeature.SkipTransientField.mask
                | SerializerFeature.WriteEnumUsingToString.mask
                | SerializerFeature.SortField.mask;
    }

    public static final int parseFeatures;

    static {
        int features = 0;
        features |= ParserFeature.UseBigDecimal.mask;
        features |= ParserFeature.SortFeidFastMatch.mask;
        features |= ParserFeature.IgnoreNotMatch.mask;
        parseFeatures = features;
    }


    /**
     * Null text returns null without creating a parser.
     */
    public static final Object parseObject(String text) {
        Object data = null;
        if (text != null) {
            JsonParser parser = new JsonParser(text, TypeResolver.INSTANCE, parseFeatures);
            data = parser.parse(null);

            ArrayList resolveList = parser.resolveTasks;
            if (resolveList != null) {
                for (int i = 0, size = resolveList.size(); i < size; ++i) {
                    JsonParser.ResolveTask resolve = (JsonParser.ResolveTask) parser.resolveTasks.get(i);
                    ReflectiveProperty fieldDeser = resolve.fieldDeserializer;
                    if (fieldDeser != null) {
                        PathNode context = resolve.ownerContext;
                        Object object = context != null ? context.value : null;
                        String refText = resolve.referenceValue;
                        Object refValue;
                        // A reference starting with $ is found by comparing it with each parser
                        // context's string form. The loop does not stop at the first match, so
                        // with duplicates the last matching context wins, and with no match the
                        // field is set to null.
                        if (refText.startsWith("$")) {
                            refValue = null;
                            for (int j = 0; j < parser.contextCount; j++) {
                                if (refText.equals(parser.contexts[j].toString())) {
                                    refValue = parser.contexts[j].value;
                                }
                            }
                        } else {
                            // Any other reference takes the value of the context stored on the
                            // task itself.
                            refValue = resolve.context.value;
                        }
                        fieldDeser.setValue(object, refValue);
                    }
                }
            }

            parser.close();
        }

        return data;
    }

    public static final String serializeObject(Object object) {
        SerializerProvider config = SerializerProvider.INSTANCE;
        SerializerFeature[] features = new SerializerFeature[0];
        final JsonWriter2 out = new JsonWriter2(defaultFeatures, features);
        try {
            JsonSerializer serializer = new JsonSerializer(out, config);
            serializer.write(object);
            return out.toString();
        } finally {
            out.close();
        }
    }

    @Override
    public final void writeTo(JsonWriter2 out) {
        JsonWriter2 buf = new JsonWriter2(defaultFeatures, SerializerFeature.EMPTY);
        try {
            // keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            JsonSerializer serializer = new JsonSerializer(buf, SerializerProvider.INSTANCE);
            serializer.write(this);
            // The object is first rendered into its own buffer and only then copied into out as
            // one string.
            out.write(buf.toString());
        } catch (IOException e) {
            // An IOException from writing is rewrapped as the unchecked JsonException, keeping the
            // original cause.
            throw new JsonException(e.getMessage(), e);
        } finally {
            buf.close();
        }
    }

    @Override
    public final String toJsonString() {
        JsonWriter2 writer = new JsonWriter2(defaultFeatures, SerializerFeature.EMPTY);
        try {
            JsonSerializer serializer = new JsonSerializer(writer, SerializerProvider.INSTANCE);
            serializer.write(this);
            return writer.toString();
        } finally {
            writer.close();
        }
    }

    @Override
    public final String toString() {
        // toString returns the JSON text, so logging the object or concatenating it into a string
        // serializes the whole object.
        return toJsonString();
    }
}
