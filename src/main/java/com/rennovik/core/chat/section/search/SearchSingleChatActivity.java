/*
 * Searches the messages of one single chat and opens the chat history at a chosen hit. initIntent
 * reads the peer username, and initData then uses it to fetch that conversation, so initIntent
 * must run first or the lookup gets a null id. searchMessages fills the adapter from the local
 * message store. A tapped row leads to openChatHistory, which reads the message back from the same
 * adapter.
 */
package com.rennovik.core.chat.section.search;

import com.rennovik.core.chat.R;
import android.content.Intent;
import android.os.Bundle;

import com.rennovik.core.chat.section.chat.activity.ChatHistoryActivity;
import com.rennovik.core.chat.section.search.adapter.SearchMessageAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;

import java.util.List;

/**
 * 搜索单聊记录
 */
public class SearchSingleChatActivity extends SearchActivity {
    /**
     * Read from the "toUsername" extra. It serves as the conversation lookup key and later as the
     * conversationId passed to the history screen.
     */
    public String chatUsername;
    /**
     * Stays null until initData runs, and searchMessages dereferences it, so a search before
     * initData would throw a NullPointerException.
     */
    public EMConversation conversation;

    @Override
    public void initData() {
        super.initData();

        // The trailing true asks the SDK to create a single-chat conversation for this username
        // when none exists locally.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(chatUsername, EMConversation.EMConversationType.Chat, true);

    }

    @Override
    public void initIntent(Intent intent) {
        //获取聊天用户的username
        chatUsername = getIntent().getStringExtra("toUsername");
    }

    @Override
    public void initTitle(Bundle savedInstanceState) {
        super.initTitle(savedInstanceState);

        toolbar.setTitle(getString(R.string.em_search_chat));
    }

    @Override
    public EaseBaseRecyclerViewAdapter createAdapter() {
        return new SearchMessageAdapter();
    }

    /**
     * 打开聊天历史记录页面
     */
    @Override
    public void openChatHistory(int position) {
        // The cast holds only because createAdapter returns a SearchMessageAdapter. The position
        // indexes the list set by the most recent searchMessages call.
        EMMessage item = ((SearchMessageAdapter) messageAdapter).getItem(position);
        Intent intent = new Intent(context, ChatHistoryActivity.class);
        intent.putExtra("conversationId", chatUsername);
        intent.putExtra("chatType", 1);
        // The tapped message's id travels with the conversation id, so the history screen receives
        // both the conversation and the hit.
        intent.putExtra("history_msg_id", item.getMsgId());
        context.startActivity(intent);
    }

    /**
     * Queries the local store backwards (UP) from the current time for at most 100 matches, with
     * no sender filter (null). The keyword is stored on the adapter before setData, so rows bound
     * from this list highlight the new term.
     */
    @Override
    public void searchMessages(String keywords) {
        //搜索消息
        List<EMMessage> emMessages = conversation.searchMsgFromDB(
                keywords, System.currentTimeMillis(), 100, null,
                EMConversation.EMSearchDirection.UP);

        ((SearchMessageAdapter) messageAdapter).keyword = keywords;
        messageAdapter.setData(emMessages);
    }
}
