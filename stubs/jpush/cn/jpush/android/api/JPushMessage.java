/*
 * Plain holder: each getter returns its public field, which nothing here sets.
 */
package cn.jpush.android.api;

import java.util.Set;

/** Stand-in for JPush's tag/alias operation result (cn.jpush, not served). */
public class JPushMessage {
    public int sequence;
    public int errorCode;
    public String alias;
    public Set<String> tags;
    public String checkTag;
    public boolean tagCheckStateResult;
    public String mobileNumber;

    public int getSequence() { return sequence; }
    public int getErrorCode() { return errorCode; }
    public String getAlias() { return alias; }
    public Set<String> getTags() { return tags; }
    public String getCheckTag() { return checkTag; }
    public boolean getTagCheckStateResult() { return tagCheckStateResult; }
    public String getMobileNumber() { return mobileNumber; }
}
