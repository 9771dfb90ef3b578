/*
 * Holds int resource IDs for views as named constants; the private constructor keeps the class
 * from being instantiated.
 */
package com.rennovik.bus.debug;

public final class R$id {
    public static final int btnLog;
    public static final int btnPush;
    /**
     * This is the only constant given its value at its declaration, so it is a compile-time
     * constant that other classes' compiled code may copy in. The rest are set in the static
     * block, are read at run time and cannot be used as switch case labels.
     */
    public static final int debug_floating_view = 2131298003;
    public static final int etAlias;
    public static final int etIsAliasSuccess;
    public static final int etRID;
    public static final int flLogFile;
    public static final int llDebugFunc;
    public static final int recyclerView;
    public static final int rvLog;
    public static final int titleLayout;
    public static final int tvCommitId;
    public static final int tvCookieToken;
    public static final int tvLog;
    public static final int tvLogFile;
    public static final int tvToken;
    public static final int tvUserId;
    public static final int tvWebCore;

    private R$id() {
    }

    static {
        btnLog = 2131297632;
        btnPush = 2131297641;
        etAlias = 2131298177;
        etIsAliasSuccess = 2131298186;
        etRID = 2131298192;
        flLogFile = 2131298351;
        llDebugFunc = 2131299033;
        recyclerView = 2131299992;
        rvLog = 2131300187;
        titleLayout = 2131300585;
        tvCommitId = 2131300891;
        tvCookieToken = 2131300904;
        tvLog = 2131300988;
        tvLogFile = 2131300989;
        tvToken = 2131301132;
        tvUserId = 2131301149;
        tvWebCore = 2131301157;
    }
}
