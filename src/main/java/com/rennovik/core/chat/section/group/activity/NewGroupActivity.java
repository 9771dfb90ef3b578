package com.rennovik.core.chat.section.group.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's screen that creates a group.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class NewGroupActivity extends BaseChatActivity {
    /** Closes the screen once the group is made. */
    public static class NewGroupCallback extends ChatResultCallback {
        private final NewGroupActivity activity;

        public NewGroupCallback(NewGroupActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
