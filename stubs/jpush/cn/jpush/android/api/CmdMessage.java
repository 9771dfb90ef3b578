package cn.jpush.android.api;

import android.os.Bundle;

/** Stand-in for JPush's command message (cn.jpush, not served). */
public class CmdMessage {
    public int cmd;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", extra=" + extra + "}";
    }
}
