/*
 * Stand-in for the chat service SDK: the offline-push settings of the logged-in user.
 */
package com.hyphenate.chat;

/**
 * Holds a fixed snapshot of EMPushManager's in-memory do-not-disturb hours, not values read from a
 * server.
 */
public class EMPushConfigs {
    private final boolean noDisturbOn;
    private final int noDisturbStartHour;
    private final int noDisturbEndHour;

    EMPushConfigs(boolean noDisturbOn, int noDisturbStartHour, int noDisturbEndHour) {
        this.noDisturbOn = noDisturbOn;
        this.noDisturbStartHour = noDisturbStartHour;
        this.noDisturbEndHour = noDisturbEndHour;
    }

    public boolean isNoDisturbOn() {
        return noDisturbOn;
    }

    public int getNoDisturbStartHour() {
        return noDisturbStartHour;
    }

    public int getNoDisturbEndHour() {
        return noDisturbEndHour;
    }
}
