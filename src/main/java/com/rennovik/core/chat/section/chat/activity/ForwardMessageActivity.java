package com.rennovik.core.chat.section.chat.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's screen that forwards a message to another conversation.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class ForwardMessageActivity extends BaseChatActivity {
    /** Closes the screen once the message is forwarded. */
    public static class ForwardMessageCallback extends ChatResultCallback {
        private final ForwardMessageActivity activity;

        public ForwardMessageCallback(ForwardMessageActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
