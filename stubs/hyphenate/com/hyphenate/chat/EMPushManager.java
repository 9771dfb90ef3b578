/*
 * Stand-in for the chat service SDK's offline-push settings (push services are not rebuilt here):
 * it keeps the do-not-disturb hours that are set, for the logged-in user, in memory.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {
    private boolean noDisturbOn;
    private int startHour;
    private int endHour;

    EMPushManager() {
    }

    public synchronized void enableOfflinePush() {
        noDisturbOn = false;
    }

    public synchronized void disableOfflinePush(int startHour, int endHour) {
        noDisturbOn = true;
        this.startHour = startHour;
        this.endHour = endHour;
    }

    public synchronized EMPushConfigs getPushConfigsFromServer() throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return new EMPushConfigs(noDisturbOn, startHour, endHour);
    }
}
