package com.rennovik.core.chat.section.me.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's setting of how pushed messages show.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class MessagePushStyleActivity extends BaseChatActivity {
    /** Closes the setting once it is saved. */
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
