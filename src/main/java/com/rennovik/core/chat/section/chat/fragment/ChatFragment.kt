/*
 * Extends the chat kit's chat fragment so that tapping a message opens a dialog of actions on it:
 * delete for any message, and recall as well for one this user sent.
 */
package com.rennovik.core.chat.section.chat.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.exceptions.HyphenateException

/**
 * The one-to-one chat with a driver: sends and shows text messages; a tapped message can be
 * deleted, and one this user sent can be recalled.
 */
class ChatFragment : EaseChatFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatLayout.chatMessageListLayout.messageAdapter.setOnItemClickListener { _, position ->
            showMessageActions(chatLayout.chatMessageListLayout.messageAdapter.getItem(position))
        }
    }

    private fun showMessageActions(message: EMMessage) {
        val canRecall = message.direct() == EMMessage.Direct.SEND
        // Delete is always at index 0, so which == 0 deletes, and the only other index, 1, exists
        // only for sent messages and recalls.
        val actions = if (canRecall) arrayOf("删除", "撤回") else arrayOf("删除")
        AlertDialog.Builder(requireContext())
            .setItems(actions) { _, which ->
                if (which == 0) {
                    chatLayout.deleteMessage(message)
                } else {
                    try {
                        chatLayout.recallMessage(message)
                    } catch (e: HyphenateException) {
                        e.printStackTrace()
                    }
                }
            }
            .show()
    }
}
