/*
 * Holds identifiers of two raw resources, readable through Resources.openRawResource(int).
 */
package com.rennovik.core.chat;

public final class R$raw {
    public static final int em_outgoing = 2131820547;
    public static final int ring = 2131821054;

    private R$raw() {
    }
}
