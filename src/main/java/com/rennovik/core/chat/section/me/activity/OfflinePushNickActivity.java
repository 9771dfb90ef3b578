package com.rennovik.core.chat.section.me.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's setting of the name shown in pushed messages.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class OfflinePushNickActivity extends BaseChatActivity {
    /** Closes the setting once the name is saved. */
    public static class OfflinePushNickCallback extends ChatResultCallback {
        private final OfflinePushNickActivity activity;

        public OfflinePushNickCallback(OfflinePushNickActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
