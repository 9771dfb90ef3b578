/*
 * Callback that writes content into a JsonWriter2 and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface WriteCallback {
    void writeTo(JsonWriter2 writer) throws IOException;
}
