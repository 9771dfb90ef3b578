package com.rennovik.core.chat.section.conversation

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
import kotlinx.coroutines.launch
import unnamed.OpenChatSuspend

/**
 * The chat conversations of the Messages tab; a row opens the chat with that user.
 */
class ConversationListFragment : EaseConversationListFragment() {

    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        val conversation = conversationListLayout.getItem(position).info as EMConversation
        val id = conversation.conversationId()
        lifecycleScope.launch { OpenChatSuspend(requireActivity(), id, id).run() }
    }
}
