package cn.jiguang.internal;

/** Stand-in for JCore's constants (cn.jiguang, not served). */
public final class JConstants {
    public static boolean CMD_TO_PRINT_ALL_LOG = false;

    private JConstants() {
    }
}
