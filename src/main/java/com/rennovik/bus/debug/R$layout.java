/*
 * Holds int resource IDs for layouts as constants in a class that cannot be instantiated. All of
 * them are assigned in the static block, so none is a compile-time constant and none can serve as
 * a switch case label.
 */
package com.rennovik.bus.debug;

public final class R$layout {
    public static final int activity_debug;
    public static final int activity_debug_h5;
    public static final int activity_debug_logs;
    public static final int activity_debug_push;
    public static final int activity_internal_tools;
    public static final int fragment_debug_log_file;
    public static final int item_log;
    public static final int item_log_file;

    private R$layout() {
    }

    static {
        activity_debug = 2131492928;
        activity_debug_h5 = 2131492929;
        activity_debug_logs = 2131492930;
        activity_debug_push = 2131492931;
        activity_internal_tools = 2131492945;
        fragment_debug_log_file = 2131493306;
        item_log = 2131493353;
        item_log_file = 2131493354;
    }
}
