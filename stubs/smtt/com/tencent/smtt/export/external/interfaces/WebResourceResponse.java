package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/** Stand-in for the X5 web engine's WebResourceResponse (com.tencent.smtt, not served): the platform one. */
public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
