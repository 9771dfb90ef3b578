/*
 * Credential provider for the OSS SDK that fetches temporary federation credentials over HTTP from
 * a fixed token endpoint. Each getFederationToken call opens a new connection and reads the body
 * as UTF-8 JSON. It rejects any response whose code field is not 200, then builds a token from
 * four fields under data.credentials. Every failure, including that rejection, reaches callers as
 * ClientException.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

public final class StsTokenProvider extends OSSFederationCredentialProvider {
    public final String tokenUrl;

    public StsTokenProvider() {
        this.tokenUrl = "https://api.transport.example/resource/file/mobileToken";
    }

    @Override
    public final OSSFederationToken getFederationToken() throws ClientException {
        try {
            URLConnection conn = (HttpURLConnection) new URL(this.tokenUrl).openConnection();
            // Only the connect timeout is set, to 10 seconds; no read timeout is set here.
            conn.setConnectTimeout(10000);
            String jsonText = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");
            JSONObject jsonObj = new JSONObject(jsonText);
            int status = jsonObj.getInt("code");
            if (status != 200) {
                String message = jsonObj.getString("msg");
                // The catch below wraps this exception once more, so callers get a ClientException
                // whose cause carries this code and message.
                throw new ClientException("ErrorCode: " + status + "| ErrorMessage: " + message);
            }
            // If data or credentials is missing, optJSONObject returns null and the next call
            // throws, which is also wrapped as ClientException.
            JSONObject credentials = jsonObj.optJSONObject("data").optJSONObject("credentials");
            String accessKeyId = credentials.getString("accessKeyId");
            String accessKeySecret = credentials.getString("accessKeySecret");
            String securityToken = credentials.getString("securityToken");
            String expiration = credentials.getString("expiration");
            // The expiration string goes to the token exactly as the server sent it.
            return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
        } catch (Exception ex) {
            throw new ClientException(ex);
        }
    }
}
