package cn.jpush.android.api;

/** Stand-in for JPush's notification message (cn.jpush, not served). */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    /** The message's extras, as JSON text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{title=" + notificationTitle + ", content=" + notificationContent
                + ", extras=" + notificationExtras + "}";
    }
}
