package com.rennovik.core.chat.section.contact.activity;

import com.hyphenate.easeui.domain.EaseUser;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's profile of a contact.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class ContactDetailActivity extends BaseChatActivity {
    public EaseUser user;

    /** Keeps the loaded contact. */
    public class Callback extends ChatResultCallback {
        public Callback() {
            super(0);
        }

        @Override
        public void onSuccess(Object data) {
            user = (EaseUser) data;
        }
    }

    /** Closes the profile once the contact is deleted. */
    public static class ResourceCallback extends ChatResultCallback {
        private final ContactDetailActivity activity;

        public ResourceCallback(ContactDetailActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
