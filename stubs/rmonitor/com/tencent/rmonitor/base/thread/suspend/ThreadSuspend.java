package com.tencent.rmonitor.base.thread.suspend;

/**
 * Stand-in for Bugly pro's native thread suspender (com.tencent.rmonitor, not served): no native
 * library, so no thread is suspended (handle 0, a_4 false). Member names are those the app's code calls.
 */
public final class ThreadSuspend {
    private static final ThreadSuspend instance = new ThreadSuspend();

    /** Whether the native suspender is loaded. */
    public final boolean a_4 = false;

    public static ThreadSuspend b() {
        return instance;
    }

    /** Suspends the thread and returns its native handle; 0 as nothing is suspended. */
    public long a(Thread thread) {
        return 0L;
    }

    public void nativeResumeThread(long handle) {
    }
}
