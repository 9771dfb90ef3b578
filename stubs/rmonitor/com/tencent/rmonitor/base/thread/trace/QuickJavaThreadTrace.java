package com.tencent.rmonitor.base.thread.trace;

/** Stand-in for Bugly pro's quick stack trace (com.tencent.rmonitor, not served): not available. */
public final class QuickJavaThreadTrace {
    /** Whether the native quick trace is available. */
    public static boolean g = false;

    private QuickJavaThreadTrace() {
    }
}
