/*
 * Stand-in for the chat UI kit: the list of the logged-in user's conversations, latest first,
 * each row the other user, the last message, its time and the unread count.
 */
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EaseConversationListLayout extends FrameLayout {
    private final ConversationAdapter listAdapter = new ConversationAdapter();

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(listAdapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Reads the conversations that have messages again, latest message first. */
    public void loadDefaultData() {
        List<EaseConversationInfo> rows = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EMMessage last = conversation.getLastMessage();
            if (last != null) {
                EaseConversationInfo info = new EaseConversationInfo();
                info.setInfo(conversation);
                info.setTimestamp(last.getMsgTime());
                rows.add(info);
            }
        }
        rows.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        listAdapter.setData(rows);
    }

    public EaseConversationInfo getItem(int position) {
        return listAdapter.getItem(position);
    }

    public List<EaseConversationInfo> getData() {
        return listAdapter.getData();
    }

    /** Deletes the row's conversation with its messages and takes the row out. */
    public void deleteConversation(int position, EaseConversationInfo info) {
        if (info.getInfo() instanceof EMConversation) {
            EMClient.getInstance().chatManager().deleteConversation(((EMConversation) info.getInfo()).conversationId(), true);
        }
        List<EaseConversationInfo> rows = new ArrayList<>(listAdapter.getData());
        rows.remove(info);
        listAdapter.setData(rows);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        listAdapter.setOnItemClickListener(listener);
    }

    static class ConversationAdapter extends EaseBaseRecyclerViewAdapter<EaseConversationInfo> {
        @Override
        public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            return new RowHolder(view);
        }
    }

    static class RowHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseConversationInfo> {
        RowHolder(TextView itemView) {
            super(itemView);
        }

        @Override
        public void setData(EaseConversationInfo item, int position) {
            EMConversation conversation = (EMConversation) item.getInfo();
            EMMessage last = conversation.getLastMessage();
            int unread = conversation.getUnreadMsgCount();
            Context context = itemView.getContext();
            ((TextView) itemView).setText(conversation.conversationId()
                    + (unread > 0 ? "  (" + unread + ")" : "") + "\n"
                    + EaseCommonUtils.getMessageDigest(last, context) + "  "
                    + EaseDateUtils.getTimestampString(context, new Date(last.getMsgTime())));
        }
    }
}
