package com.tencent.rmonitor.fd.hook;

/** Stand-in for Bugly pro's fd-open stack dumper (com.tencent.rmonitor, not served): dumps nothing. */
public final class FdOpenStackManager {
    private FdOpenStackManager() {
    }

    /** Dumps the fd-open stacks to path; false as nothing is recorded. */
    public static boolean a(String path) {
        return false;
    }
}
