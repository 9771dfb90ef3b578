package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import org.json.JSONObject;

public class UrlJsonRequest extends ParseRequest<JSONObject> {
    public UrlJsonRequest(String str, int i, JSONObject jSONObject, String str2) {
        this(str, i, jSONObject, null, str2);
    }

    public UrlJsonRequest(String str, int i, JSONObject jSONObject, String str2, String str3) {
        // Only i and the normalized URL reach the superclass; the other arguments are not kept.
        super(i, normalizeUrl(str));
    }
    
    /**
     * Null throws NullPointerException. A string with no protocol or an unknown protocol throws
     * RuntimeException.
     */
    public static String normalizeUrl(String str) {
        Objects.requireNonNull(str);
        try {
            return new URL((URL) null, str).toString();
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }
}
