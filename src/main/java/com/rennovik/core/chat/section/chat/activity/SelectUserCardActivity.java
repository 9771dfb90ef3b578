package com.rennovik.core.chat.section.chat.activity;

import com.hyphenate.easeui.domain.EaseUser;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import com.rennovik.core.chat.section.chat.adapter.PickAllUserAdapter;
import java.util.List;
import unnamed.ChatResultCallback;

/**
 * The chat kit's screen that picks a contact to send as a card.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class SelectUserCardActivity extends BaseChatActivity {
    public final UserCardAdapter cardAdapter = new UserCardAdapter();

    /** The contacts offered as cards, one row each. */
    public static class UserCardAdapter extends PickAllUserAdapter {
    }

    /** Shows the loaded contacts. */
    public static class SelectUserCardCallback extends ChatResultCallback {
        private final SelectUserCardActivity activity;

        public SelectUserCardCallback(SelectUserCardActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.cardAdapter.setData((List<EaseUser>) data);
        }
    }
}
