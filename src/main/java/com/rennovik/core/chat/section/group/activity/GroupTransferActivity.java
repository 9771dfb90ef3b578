package com.rennovik.core.chat.section.group.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's screen that hands a group to another owner.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class GroupTransferActivity extends BaseChatActivity {
    /** Closes the screen once the group is handed on. */
    public static class ResourceCallback extends ChatResultCallback {
        private final GroupTransferActivity activity;

        public ResourceCallback(GroupTransferActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }

    /** Closes the screen once the group is handed on. */
    public static class GroupTransferCallback extends ChatResultCallback {
        private final GroupTransferActivity activity;

        public GroupTransferCallback(GroupTransferActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
