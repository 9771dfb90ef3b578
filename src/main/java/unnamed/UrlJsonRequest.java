/*
 * Creates a ParseRequest for JSON responses whose URL is the given path run through java.net.URL
 * and back to text.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import org.json.JSONObject;

public class UrlJsonRequest extends ParseRequest<JSONObject> {
    public UrlJsonRequest(String httpPath, int method, JSONObject jsonParameters, String sessionToken) {
        this(httpPath, method, jsonParameters, null, sessionToken);
    }

    public UrlJsonRequest(String httpPath, int method, JSONObject jsonParameters, String localId, String sessionToken) {
        // Only method and the normalized URL reach the superclass; the other arguments are not kept.
        super(method, normalizeUrl(httpPath));
    }
    
    /**
     * With a null context the string must be an absolute URL; a relative path such as "classes/x"
     * raises MalformedURLException, rethrown unchecked, and null throws NullPointerException.
     */
    public static String normalizeUrl(String url) {
        Objects.requireNonNull(url);
        try {
            return new URL((URL) null, url).toString();
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }
}
