/*
 * Converts a JsonSource into an object, possibly throwing JSONException.
 */
package unnamed;

import org.json.JSONException;

public interface JsonConverter {
    Object convert(JsonSource jsonSource) throws JSONException;
}
