/*
 * Shows one conversation's messages in a chat message list and scrolls to the message that a
 * search found.
 */
package com.rennovik.core.chat.section.chat.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout

/**
 * The messages of a conversation ("conversationId"), scrolled to the one a search found
 * ("history_msg_id").
 */
class ChatHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val messages = EaseChatMessageListLayout(this)
        setContentView(messages)
        messages.init(intent.getStringExtra("conversationId"))
        val msgId = intent.getStringExtra("history_msg_id")
        // indexOfFirst gives -1 when no loaded message has that id or the adapter has no data, and
        // then the list stays where it is.
        val position = messages.messageAdapter.data.orEmpty().indexOfFirst { it.msgId == msgId }
        if (position >= 0) messages.listView.scrollToPosition(position)
    }
}
