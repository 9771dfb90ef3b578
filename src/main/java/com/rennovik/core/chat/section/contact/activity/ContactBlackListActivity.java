package com.rennovik.core.chat.section.contact.activity;

import com.hyphenate.easeui.domain.EaseUser;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import com.rennovik.core.chat.section.chat.adapter.PickAllUserAdapter;
import java.util.List;
import unnamed.ChatResultCallback;
import unnamed.Reloadable;

/**
 * The chat kit's list of blocked contacts.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class ContactBlackListActivity extends BaseChatActivity {
    public final BlackListAdapter listAdapter = new BlackListAdapter();
    /** Draws the list again when the contacts change. */
    public final Reloadable viewModel = listAdapter::refresh;

    /** The blocked contacts, one row each. */
    public static class BlackListAdapter extends PickAllUserAdapter {
        public void refresh() {
            notifyDataSetChanged();
        }
    }

    /** Shows the loaded blacklist. */
    public static class ContactBlackListCallback extends ChatResultCallback {
        private final ContactBlackListActivity activity;

        public ContactBlackListCallback(ContactBlackListActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.listAdapter.setData((List<EaseUser>) data);
        }
    }
}
