package com.rennovik.core.chat.section.conference;

import android.view.ViewGroup;
import android.widget.CheckBox;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import java.util.List;
import unnamed.ChatResultCallback;

/**
 * The chat kit's screen that picks contacts to invite to a call; tapping a row ticks it.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class ConferenceInviteActivity extends BaseChatActivity {
    public final ConferenceInviteAdapter inviteAdapter = new ConferenceInviteAdapter();

    /** One row a contact, each with a tick box. */
    public static class ConferenceInviteAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {
        @Override
        public EaseBaseRecyclerViewAdapter.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(new CheckBox(parent.getContext()));
        }

        public static class ViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseUser> {
            public final CheckBox root;

            public ViewHolder(CheckBox root) {
                super(root);
                this.root = root;
            }

            @Override
            public void setData(EaseUser item, int position) {
                root.setText(item.getNickname());
            }
        }
    }

    /** Shows the loaded contacts. */
    public static class ResourceCallback extends ChatResultCallback {
        private final ConferenceInviteActivity activity;

        public ResourceCallback(ConferenceInviteActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.inviteAdapter.setData((List<EaseUser>) data);
        }
    }
}
