package cn.jpush.android.api;

/** Stand-in for JPush's custom (pass-through) message (cn.jpush, not served). */
public class CustomMessage {
    public String message;
    public String extra;
}
