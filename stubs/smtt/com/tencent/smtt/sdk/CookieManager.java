/*
 * Hands each cookie call straight to the platform android.webkit.CookieManager singleton.
 */
package com.tencent.smtt.sdk;

/** Stand-in for the X5 web engine's CookieManager (com.tencent.smtt, not served): the platform one. */
public final class CookieManager {
    private static final CookieManager instance = new CookieManager();

    public static CookieManager getInstance() {
        return instance;
    }

    public void setAcceptCookie(boolean accept) {
        android.webkit.CookieManager.getInstance().setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        android.webkit.CookieManager.getInstance().setCookie(url, value);
    }

    public String getCookie(String url) {
        return android.webkit.CookieManager.getInstance().getCookie(url);
    }

    public void flush() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
