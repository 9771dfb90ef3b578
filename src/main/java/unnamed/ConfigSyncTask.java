/*
 * Posts a gzip-compressed JSON description of the user to a config endpoint and parses the reply
 * into the task's ConfigResult. syncConfig builds the body from the request's UserMeta, opens the
 * connection through the inherited openConnection, writes the body, reads the status and, on HTTP
 * 200, reads and parses the JSON text. It returns 2 only when a non-empty reply was parsed and 1
 * otherwise, and before returning it reports a success flag, the elapsed time and an error code to
 * ConfigMonitor.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class ConfigSyncTask extends HttpTask {

    /**
     * Supplies the UserMeta, md5 code and fallback uin that are read while the body is built.
     */
    public final ConfigRequest state;
    /**
     * Filled in place by a successful syncConfig; left as it was when the reply is empty or the
     * request fails.
     */
    public final ConfigResult response;

    public ConfigSyncTask(URL url) {
        super(url);
        state = new ConfigRequest(1);
        response = new ConfigResult();
    }

    public int syncConfig() {
        ConfigRequest request = this.state;
        UserMeta meta = (UserMeta) request.userMeta;
        JSONObject body;
        // Without user metadata an empty JSON object is sent.
        if (meta == null) {
            body = new JSONObject();
        } else {
            body = null;
            try {
                body = new JSONObject(meta.toJson());
                // Renames p_id to pid; get throws a JSONException when p_id is absent, which the
                // catch below only logs, so the later removals and additions are skipped.
                body.put("pid", body.get("p_id"));
                body.remove("p_id");
                body.remove("abfactor");
                body.remove("api_ver");
                body.remove("plugin_ver");
                body.remove("rdmuuid");
                body.put("md5code", request.md5Code);
                String defaultUin = request.defaultUin;
                UserMeta currentMeta = (UserMeta) request.userMeta;
                // A non-empty uin on the metadata wins; an empty or missing one, such as "", falls
                // back to defaultUin.
                body.put("uin", currentMeta != null && !TextUtils.isEmpty(currentMeta.uin) ? currentMeta.uin : defaultUin);
            } catch (Throwable throwable) {
                RMonitorLog.instance.error("RMonitor_config", throwable);
            }
        }
        // Timing starts after the body is built, so the reported duration covers only connecting,
        // sending and reading.
        long t = SystemClock.uptimeMillis();

        // write http headers
        HashMap<String, String> headers = new HashMap<>();
        // These headers declare the body as gzip data, matching the GZIPOutputStream written
        // below.
        headers.put("Content-Type", "application/x-gzip");
        headers.put("Content-Encoding", "gzip");
        HttpURLConnection connection = openConnection(headers);

        // reported status: 0 when sending fails or the response code is not 200
        int isSuccess = 1;
        // Stays 0 unless the server answers with a status other than 200, in which case it holds
        // that status.
        int errorCode = 0;
        int result;
        if (connection != null) {
            Throwable failure;
            // Any exception breaks out of this labeled block to the logging below, after which the
            // method returns 1.
            send: {
                int responseCode;
                try {
                    // Write post data to the server
                    DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                    GZIPOutputStream gzipos = new GZIPOutputStream(outputStream);
                    try {
                        gzipos.write(body.toString().getBytes(Charset.forName("utf-8")));
                        // finish writes the gzip trailer;
                        // without it the server receives a truncated body.
                        gzipos.finish();
                    } finally {
                        gzipos.close();
                    }

                    // Read the response
                    responseCode = connection.getResponseCode();
                } catch (Throwable throwable) {
                    failure = throwable;
                    isSuccess = 0;
                    break send;
                }
                if (responseCode == 200) {
                    try {
                        BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
                        String name = StreamUtils.NAME;
                        String resultStr = StreamUtils.READER.readText(inputStream);
                        if (TextUtils.isEmpty(resultStr)) {
                            // An empty 200 reply still counts as delivered in the report but
                            // leaves the stored result untouched.
                            result = 1;
                        } else {
                            // parse json result
                            ConfigResult configResult = this.response;
                            JSONObject json = new JSONObject(resultStr);
                            configResult.status = json.optInt("status");
                            configResult.data = json.optJSONObject("data");
                            configResult.md5Code = json.optString("md5code");
                            // The delay arrives in seconds; for example 300 becomes 300000 ms, and
                            // a missing key gives 0.
                            configResult.nextTimeMillis = json.optLong("next_time_in_sec", 0L) * 1000L;
                            result = 2;
                        }
                    } catch (Throwable throwable) {
                        // A failed read or parse after a 200 leaves isSuccess at 1, so the report
                        // counts it as delivered while the method still returns 1.
                        failure = throwable;
                        break send;
                    }
                } else {
                    errorCode = responseCode;
                    result = 1;
                    isSuccess = 0;
                }
                // Close the connection
                connection.disconnect();
                long dt = SystemClock.uptimeMillis() - t;
                ConfigMonitor.Holder.INSTANCE.reportResult(isSuccess, dt, errorCode);
                return result;
            }
            try {
                RMonitorLog.instance.error("RMonitor_config_Apply", failure);
            } finally {
                connection.disconnect();
            }
        } else {
            isSuccess = 0;
        }
        // Reached when there was no connection or after any caught exception.
        result = 1;
        long dt = SystemClock.uptimeMillis() - t;
        ConfigMonitor.Holder.INSTANCE.reportResult(isSuccess, dt, errorCode);
        return result;
    }
}
