package com.rennovik.core.chat.section.contact.fragment;

import com.rennovik.core.chat.section.base.BaseChatFragment;
import unnamed.ChatResultCallback;

/**
 * The chat kit's list of groups.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class GroupContactManageFragment extends BaseChatFragment {
    /** Shows the list again after the change. */
    public static class ResourceCallback extends ChatResultCallback {
        private final GroupContactManageFragment activity;

        public ResourceCallback(GroupContactManageFragment activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.reload();
        }
    }

    /** Shows the list again after the change. */
    public static class GroupContactManageCallback extends ChatResultCallback {
        private final GroupContactManageFragment activity;

        public GroupContactManageCallback(GroupContactManageFragment activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.reload();
        }
    }
}
