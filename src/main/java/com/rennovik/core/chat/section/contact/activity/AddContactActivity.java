package com.rennovik.core.chat.section.contact.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's screen that sends a contact request.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class AddContactActivity extends BaseChatActivity {
    /** Closes the screen once the request is sent. */
    public class Callback extends ChatResultCallback {
        public Callback() {
            super(0);
        }

        @Override
        public void onSuccess(Object data) {
            finish();
        }
    }
}
