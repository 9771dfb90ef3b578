package com.rennovik.core.chat.section.contact.fragment;

import com.rennovik.core.chat.section.base.BaseChatFragment;
import unnamed.ChatResultCallback;

/**
 * The chat kit's list of public groups.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class GroupPublicContactManageFragment extends BaseChatFragment {
    /** Shows the list again after the change. */
    public static class ResourceCallback extends ChatResultCallback {
        private final GroupPublicContactManageFragment activity;

        public ResourceCallback(GroupPublicContactManageFragment activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.reload();
        }
    }

    /** Shows the list again after the change. */
    public static class GroupPublicContactManageCallback extends ChatResultCallback {
        private final GroupPublicContactManageFragment activity;

        public GroupPublicContactManageCallback(GroupPublicContactManageFragment activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.reload();
        }
    }
}
