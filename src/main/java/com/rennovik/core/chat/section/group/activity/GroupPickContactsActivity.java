package com.rennovik.core.chat.section.group.activity;

import com.hyphenate.easeui.domain.EaseUser;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import com.rennovik.core.chat.section.chat.adapter.PickAllUserAdapter;
import java.util.List;
import unnamed.ChatResultCallback;

/**
 * The chat kit's screen that picks contacts to add to a group.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class GroupPickContactsActivity extends BaseChatActivity {
    public final PickAllUserAdapter contactsAdapter = new PickAllUserAdapter();

    /** Closes the screen once the members are added. */
    public static class ResourceCallback extends ChatResultCallback {
        private final GroupPickContactsActivity activity;

        public ResourceCallback(GroupPickContactsActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
