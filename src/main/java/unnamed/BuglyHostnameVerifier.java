package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class BuglyHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        Intrinsics.h(hostname, "hostname");
        Intrinsics.h(session, "session");
        try {
            URL buglyUrl = new URL("https://pro.bugly.qq.com");
            URL url2 = new URL("https://h.trace.qq.com/kv");
            if (Intrinsics.b(hostname, buglyUrl.getHost()) || Intrinsics.b(hostname, url2.getHost())) {
                return true;
            }
            return false;
        } catch (MalformedURLException unused) {
            return false;
        }
    }
}
