package com.rennovik.core.chat.section.contact.fragment;

import com.rennovik.core.chat.section.base.BaseChatFragment;
import unnamed.ChatResultCallback;

/**
 * The chat kit's list of chat rooms.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class ChatRoomContactManageFragment extends BaseChatFragment {
    /** Shows the list again after the change. */
    public class Callback extends ChatResultCallback {
        public Callback() {
            super(0);
        }

        @Override
        public void onSuccess(Object data) {
            reload();
        }
    }

    /** Shows the list again after the change. */
    public static class ResourceCallback extends ChatResultCallback {
        private final ChatRoomContactManageFragment activity;

        public ResourceCallback(ChatRoomContactManageFragment activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.reload();
        }
    }
}
