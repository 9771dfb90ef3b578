/*
 * Stand-in for the chat service SDK's contact manager. This machine's chat server keeps no contact
 * or black lists (the app chats with the driver of an order), so both are empty.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    EMContactManager() {
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        return new ArrayList<>();
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        return new ArrayList<>();
    }
}
