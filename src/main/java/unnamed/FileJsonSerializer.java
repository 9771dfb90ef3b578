/*
 * Starts a JSON object whose "__type" field is "File".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileJsonSerializer {
   public final JSONObject toJson() throws JSONException {
      JSONObject res = new JSONObject();
      res.put("__type", "File");
      throw null;
   }
}
