/*
 * Turns an object into a JSON HTTP body with Gson. convert writes the object through the type
 * adapter as UTF-8 into an in-memory buffer. It then wraps those bytes with the shared
 * application/json content type. The content type and the charset are built once, in the static
 * initializer.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class GsonRequestBodyConverter<T> implements BodyConverter {
    public static final ContentType JSON_MEDIA_TYPE;
    public static final Charset UTF8;
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    static {
        Pattern typePattern = ContentType.typePattern;
        JSON_MEDIA_TYPE = ((ContentType.Companion) null).parse("application/json; charset=UTF-8");
        UTF8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(final Gson gson, final TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(final Object o) throws IOException {
        final DataBuffer buffer = new DataBuffer();
        final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new DataBufferOutputStream(buffer), UTF8);
        final JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, (T) o);
        // Closing the writer flushes the buffered UTF-8 output into the buffer, so reading the
        // buffer before this would miss data.
        jsonWriter.close();
        return HttpBody.create(GsonRequestBodyConverter.JSON_MEDIA_TYPE, buffer.readContent());
    }
}
