package com.rennovik.core.chat.section.group.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's group management menu.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class GroupManageIndexActivity extends BaseChatActivity {
    /** Closes the menu after the change. */
    public class Callback extends ChatResultCallback {
        public Callback() {
            super(0);
        }

        @Override
        public void onSuccess(Object data) {
            finish();
        }
    }

    /** Closes the menu after the change. */
    public static class ResourceCallback extends ChatResultCallback {
        private final GroupManageIndexActivity activity;

        public ResourceCallback(GroupManageIndexActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
