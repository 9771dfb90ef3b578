/*
 * Turns a response Body into a T by reading its character stream through a Gson JsonReader and the
 * given TypeAdapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class GsonResponseBodyConverter<T> implements BodyConverter {
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Body body = (Body) obj;
        Reader charStream = body.charStream();
        JsonReader jsonReader = this.gson.newJsonReader(charStream);
        try {
            T read = this.adapter.read(jsonReader);
            // After one value is read, the reader must be at end of document; trailing content,
            // such as a second value, fails with JsonIOException.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // Runs on every path: success, an adapter exception, or the failed trailing check.
            body.close();
        }
    }
}
