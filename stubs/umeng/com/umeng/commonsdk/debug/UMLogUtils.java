package com.umeng.commonsdk.debug;

/** Stand-in for Umeng's log helper (com.umeng, not served). */
public final class UMLogUtils {
    private UMLogUtils() {
    }

    /** The text as given: there is no Umeng help page to link. */
    public static String makeUrl(String text) {
        return text;
    }
}
