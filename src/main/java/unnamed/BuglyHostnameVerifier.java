/*
 * Verifies TLS hostnames only for the hosts of two fixed URLs and passes those to the platform's
 * default HTTPS hostname verifier; every other hostname fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class BuglyHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(session, "session");
        try {
            URL buglyUrl = new URL("https://pro.bugly.qq.com");
            URL url2 = new URL("https://h.trace.qq.com/kv");
            // The match is exact string equality, so a subdomain of an allowed host, or the host
            // in a different case, is rejected before any certificate check.
            if (Intrinsics.areEqual(hostname, buglyUrl.getHost()) || Intrinsics.areEqual(hostname, url2.getHost())) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
            return false;
        } catch (MalformedURLException unused) {
            return false;
        }
    }
}
