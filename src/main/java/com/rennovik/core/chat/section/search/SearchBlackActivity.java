package com.rennovik.core.chat.section.search;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's search in the blacklist.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class SearchBlackActivity extends BaseChatActivity {
    /** Closes the search once the contact is unblocked. */
    public class Callback extends ChatResultCallback {
        public Callback() {
            super(0);
        }

        @Override
        public void onSuccess(Object data) {
            finish();
        }
    }

    /** Closes the search once the contact is unblocked. */
    public static class ResourceCallback extends ChatResultCallback {
        private final SearchBlackActivity activity;

        public ResourceCallback(SearchBlackActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
