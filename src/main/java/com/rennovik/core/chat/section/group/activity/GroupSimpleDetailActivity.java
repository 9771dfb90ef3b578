package com.rennovik.core.chat.section.group.activity;

import com.hyphenate.chat.EMGroup;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's short details of a group that the user may join.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class GroupSimpleDetailActivity extends BaseChatActivity {
    public EMGroup group;

    public void showGroupDetail(EMGroup group) {
        if (group != null) {
            setTitle(group.getGroupName());
        }
    }

    /** Closes the details once the join request is sent. */
    public static class ResourceCallback extends ChatResultCallback {
        private final GroupSimpleDetailActivity activity;

        public ResourceCallback(GroupSimpleDetailActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
