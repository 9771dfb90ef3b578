package com.hihonor.push.sdk.bean;

/** Stand-in for Honor push's data message (com.hihonor, not served); field names are those the code sets. */
public class DataMessage {
    /** Message id. */
    public long a;
    /** Message data. */
    public String b;

    public long getMsgId() {
        return a;
    }

    public String getData() {
        return b;
    }
}
