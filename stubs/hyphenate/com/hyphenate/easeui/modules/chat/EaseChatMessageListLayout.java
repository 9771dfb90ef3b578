/*
 * Stand-in for the chat UI kit: the message list of one conversation, read from the chat manager.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageListLayout extends FrameLayout {
    private final RecyclerView listView;
    private final EaseMessageAdapter messageAdapter = new EaseMessageAdapter();
    private String conversationId;

    public EaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(messageAdapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(String conversationId) {
        this.conversationId = conversationId;
        refreshMessages();
    }

    public EMConversation getCurrentConversation() {
        return conversationId == null ? null : EMClient.getInstance().chatManager()
                .getConversation(conversationId, EMConversation.EMConversationType.Chat, true);
    }

    /** Shows the conversation's messages again, marks them read and scrolls to the last one. */
    public void refreshMessages() {
        EMConversation conversation = getCurrentConversation();
        List<EMMessage> messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        messageAdapter.setData(messages);
        if (!messages.isEmpty()) {
            listView.scrollToPosition(messages.size() - 1);
        }
    }

    public RecyclerView getListView() {
        return listView;
    }

    public EaseMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /** Kit-internal step that the app's dispatch classes name; not part of this replacement. */
    public static void a(EaseChatMessageListLayout layout, List messages) {
        throw new UnsupportedOperationException("kit-internal step, not in the local chat stand-in");
    }

    /** Kit-internal step that the app's dispatch classes name; not part of this replacement. */
    public static void d(EaseChatMessageListLayout layout, EMMessage message) {
        throw new UnsupportedOperationException("kit-internal step, not in the local chat stand-in");
    }

    /** Kit-internal step that the app's dispatch classes name; not part of this replacement. */
    public static void e(EaseChatMessageListLayout layout, List messages) {
        throw new UnsupportedOperationException("kit-internal step, not in the local chat stand-in");
    }
}
