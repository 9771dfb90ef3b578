/*
 * Declares a conversion from a JsonSource to a JSONObject, limited to DataObject subtypes by its
 * type parameter.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigJsonConverter<T extends DataObject> {
    public ConfigJsonConverter() {
        throw null;
    }

    public final JSONObject toJson(JsonSource source) throws JSONException {
        throw null;
    }
}
