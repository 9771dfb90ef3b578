/*
 * Encoder singleton that throws IllegalArgumentException for any related object, so nested objects
 * cannot be encoded through it.
 */
package unnamed;

import org.json.JSONObject;

public final class ObjectDisallowingParser extends ObjectEncoder {
    public static final ObjectDisallowingParser INSTANCE = new ObjectDisallowingParser();

    @Override
    public final JSONObject encodeRelatedObject(EncodableObject object) {
        throw new IllegalArgumentException("ParseObjects not allowed here");
    }
}
