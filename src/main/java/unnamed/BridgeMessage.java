/*
 * Holds one message of a JSON bridge protocol and parses a JSON array of such messages into a
 * list. Each of the five string fields is read only when its key is present and is otherwise left
 * null.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeMessage {
    public String callbackId;
    public String data;
    public String handlerName;
    public String responseData;
    public String responseId;

    /**
     * A JSONException stops the loop, and the messages parsed before it are still returned, so
     * malformed input gives an empty or partial list. Example: [{"data":"x"}] gives one message
     * whose data is "x" and whose other four fields are null.
     */
    public static ArrayList parseMessages(String json) {
        ArrayList messages = new ArrayList();
        try {
            JSONArray array = new JSONArray(json);
            for (int index = 0; index < array.length(); index++) {
                BridgeMessage message = new BridgeMessage();
                JSONObject item = array.getJSONObject(index);
                String data = null;
                message.handlerName = item.has("handlerName") ? item.getString("handlerName") : null;

                message.callbackId = item.has("callbackId") ? item.getString("callbackId") : null;
                message.responseData = item.has("responseData") ? item.getString("responseData") : null;
                message.responseId = item.has("responseId") ? item.getString("responseId") : null;
                if (item.has("data")) {
                    data = item.getString("data");
                }
                message.data = data;
                messages.add(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return messages;
    }
}
