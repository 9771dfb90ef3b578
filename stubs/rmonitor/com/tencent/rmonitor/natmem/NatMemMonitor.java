package com.tencent.rmonitor.natmem;

/**
 * Stand-in for Bugly pro's native memory monitor (com.tencent.rmonitor, not served): it monitors
 * nothing; its settings are the zero values. Member names are those the app's code reads.
 */
public final class NatMemMonitor {
    private static final NatMemMonitor instance = new NatMemMonitor();

    /** The settings. */
    public final Settings c = new Settings();

    public static NatMemMonitor g() {
        return instance;
    }

    public static final class Settings {
        /** Hook system libraries. */
        public boolean g;
        /** System sample factor. */
        public int h;
        /** System minimum size. */
        public int j;
        /** App minimum size. */
        public int k;
        /** Maximum physical PSS. */
        public long l;
        /** Maximum virtual VSS. */
        public long m;
    }
}
