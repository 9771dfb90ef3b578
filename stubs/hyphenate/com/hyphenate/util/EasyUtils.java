/*
 * Stand-in for the chat service SDK's helpers: the user id out of a "user@domain" id.
 */
package com.hyphenate.util;

public final class EasyUtils {
    private EasyUtils() {
    }

    public static String useridFromJid(String jid) {
        if (jid == null) {
            return null;
        }
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }
}
