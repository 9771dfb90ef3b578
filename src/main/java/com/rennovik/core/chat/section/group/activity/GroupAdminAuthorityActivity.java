package com.rennovik.core.chat.section.group.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's admin settings of a group.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class GroupAdminAuthorityActivity extends BaseChatActivity {
    /** Closes the screen after the change. */
    public class Callback extends ChatResultCallback {
        public Callback() {
            super(0);
        }

        @Override
        public void onSuccess(Object data) {
            finish();
        }
    }

    /** Closes the screen after the change. */
    public static class ResourceCallback extends ChatResultCallback {
        private final GroupAdminAuthorityActivity activity;

        public ResourceCallback(GroupAdminAuthorityActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }

    /** Closes the screen after the change. */
    public static class GroupAdminAuthorityCallback extends ChatResultCallback {
        private final GroupAdminAuthorityActivity activity;

        public GroupAdminAuthorityCallback(GroupAdminAuthorityActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
