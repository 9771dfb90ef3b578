/*
 * Holds the int identifier of a single mipmap resource, em_logo_uidemo.
 */
package com.rennovik.core.chat;

public final class R$mipmap {
    public static final int em_logo_uidemo = 2131623936;

    private R$mipmap() {
    }
}
