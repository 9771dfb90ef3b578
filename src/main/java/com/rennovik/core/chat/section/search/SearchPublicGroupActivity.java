package com.rennovik.core.chat.section.search;

import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;

import java.util.List;

import unnamed.ChatHelper;

/**
 * The chat kit's search of a public group by its id. No job of this app opens it.
 */
public class SearchPublicGroupActivity extends SearchActivity {
    public List searchResults;

    @Override
    public EaseBaseRecyclerViewAdapter createAdapter() {
        return new GroupAdapter();
    }

    @Override
    public void searchMessages(String keywords) {
        messageAdapter.setData(null);
        EMGroup group = ChatHelper.getInstance().getGroupManager().getGroup(keywords);
        if (group != null) {
            messageAdapter.addData(group);
        }
    }

    /** This app has no group screen to open. */
    @Override
    public void openChatHistory(int position) {
    }

    /** One row a group, showing its name. */
    static class GroupAdapter extends EaseBaseRecyclerViewAdapter<EMGroup> {
        @Override
        public EaseBaseRecyclerViewAdapter.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return new EaseBaseRecyclerViewAdapter.ViewHolder<EMGroup>(new TextView(parent.getContext())) {
                @Override
                public void setData(EMGroup item, int position) {
                    ((TextView) itemView).setText(item.getGroupName());
                }
            };
        }
    }
}
