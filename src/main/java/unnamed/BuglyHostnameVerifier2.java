/*
 * Limits TLS hostname checks to four hosts: two fixed service hosts plus the primary and backup
 * server hosts taken from AppRuntime.serverAddress. A hostname is accepted only when it matches
 * one of these hosts and the platform default verifier also passes it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class BuglyHostnameVerifier2 implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(session, "session");
        try {
            // The URLs are rebuilt on every call, so a change to AppRuntime.serverAddress takes
            // effect on the next handshake.
            URL buglyUrl = new URL("https://pro.bugly.qq.com");
            URL traceUrl = new URL("https://h.trace.qq.com/kv");
            ServerAddress serverAddress;
            URL primaryUrl = new URL((serverAddress = AppRuntime.serverAddress).primaryUrl);
            URL backupUrl = new URL(serverAddress.backupUrl);
            boolean knownHost = Intrinsics.areEqual(hostname, buglyUrl.getHost()) || Intrinsics.areEqual(hostname, traceUrl.getHost()) || Intrinsics.areEqual(hostname, primaryUrl.getHost()) || Intrinsics.areEqual(hostname, backupUrl.getHost());
            // Both conditions must hold. For example, a hostname equal to the primary host is
            // still rejected if the default verifier says the certificate does not cover it.
            return knownHost && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        } catch (MalformedURLException e) {
            // If any configured address cannot be parsed, every hostname is rejected.
            return false;
        }
    }
}
