package com.rennovik.core.chat.section.chat.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's settings of a one-to-one chat.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class SingleChatSetActivity extends BaseChatActivity {
    /** Closes the settings once the conversation is deleted. */
    public static class ResourceCallback extends ChatResultCallback {
        private final SingleChatSetActivity activity;

        public ResourceCallback(SingleChatSetActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }

    /** Closes the settings once the history is cleared. */
    public static class SingleChatSetCallback extends ChatResultCallback {
        private final SingleChatSetActivity activity;

        public SingleChatSetCallback(SingleChatSetActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
