package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message in a JSON array. Every field is a string or null.
 */
public final class BridgeMessage {
    public String callbackId;
    public String data;
    public String handlerName;
    public String responseData;
    public String responseId;

    /**
     * A key that is absent leaves its field null. Malformed JSON is only logged. The messages
     * parsed before the failure are returned, so an invalid string gives an empty list rather than
     * an exception.
     */
    public static ArrayList parseMessages(String str) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                BridgeMessage bridgeMessage = new BridgeMessage();
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                boolean has = jSONObject.has("handlerName");
                String data = null;
                bridgeMessage.handlerName = has ? jSONObject.getString("handlerName") : null;
                bridgeMessage.callbackId = jSONObject.has("callbackId") ? jSONObject.getString("callbackId") : null;
                bridgeMessage.responseData = jSONObject.has("responseData") ? jSONObject.getString("responseData") : null;
                bridgeMessage.responseId = jSONObject.has("responseId") ? jSONObject.getString("responseId") : null;
                if (jSONObject.has("data")) {
                    data = jSONObject.getString("data");
                }
                bridgeMessage.data = data;
                arrayList.add(bridgeMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
