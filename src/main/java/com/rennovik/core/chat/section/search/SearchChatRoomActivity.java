package com.rennovik.core.chat.section.search;

import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.manager.EaseThreadManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchRunnable2;

/**
 * The chat kit's search in the chat rooms: a room matches when its name or id holds the words.
 * No job of this app opens it.
 */
public class SearchChatRoomActivity extends SearchActivity {
    public final List<EMChatRoom> chatRooms = new ArrayList<>();
    public final List<EMChatRoom> searchResults = new ArrayList<>();

    @Override
    public EaseBaseRecyclerViewAdapter createAdapter() {
        return new ChatRoomAdapter();
    }

    @Override
    public void searchMessages(String keywords) {
        EaseThreadManager.getInstance().runOnIOThread(new DispatchRunnable2(this, keywords));
    }

    /** This app has no chat-room screen to open. */
    @Override
    public void openChatHistory(int position) {
    }

    /** One row a room, showing its name. */
    static class ChatRoomAdapter extends EaseBaseRecyclerViewAdapter<EMChatRoom> {
        @Override
        public EaseBaseRecyclerViewAdapter.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return new EaseBaseRecyclerViewAdapter.ViewHolder<EMChatRoom>(new TextView(parent.getContext())) {
                @Override
                public void setData(EMChatRoom item, int position) {
                    ((TextView) itemView).setText(item.getName());
                }
            };
        }
    }
}
