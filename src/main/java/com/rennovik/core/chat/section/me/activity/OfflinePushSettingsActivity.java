package com.rennovik.core.chat.section.me.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's offline-push settings.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class OfflinePushSettingsActivity extends BaseChatActivity {
    /** Closes the settings once they are saved. */
    public class Callback extends ChatResultCallback {
        public Callback() {
            super(0);
        }

        @Override
        public void onSuccess(Object data) {
            finish();
        }
    }

    /** Closes the settings once they are saved. */
    public static class ResourceCallback extends ChatResultCallback {
        private final OfflinePushSettingsActivity activity;

        public ResourceCallback(OfflinePushSettingsActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
