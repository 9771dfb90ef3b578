/*
 * Opens the one-to-one chat named by the conversationId extra. It sets the title bar, wires the
 * back and right-hand buttons, and hosts a ChatFragment given the same conversation id.
 */
package com.rennovik.core.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.rennovik.core.chat.section.chat.fragment.ChatFragment
import com.rennovik.core.chat.section.search.SearchSingleChatActivity
import com.rennovik.core.ui.widget.TitleLayout

/**
 * The chat screen opened from an order or a conversation: extras "conversationId" (the other
 * user), "chatType" and "customName" (shown as the title).
 */
class ChatHxActivity : AppCompatActivity() {
    lateinit var conversationId: String
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demo_activity_chat)
        rootView = findViewById(android.R.id.content)
        // A missing extra becomes an empty string, so the lateinit field is always set before it
        // is used.
        conversationId = intent.getStringExtra("conversationId").orEmpty()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.tvTitle.text = intent.getStringExtra("customName") ?: conversationId
        titleLayout.ivPublicBack.setOnClickListener { finish() }
        titleLayout.righrTitle.setOnClickListener {
            // Opens the message search for this conversation, passing the conversation id as
            // toUsername.
            startActivity(Intent(this, SearchSingleChatActivity::class.java).putExtra("toUsername", conversationId))
        }
        // Only on first creation: after a recreation the fragment manager restores the fragment,
        // and adding another would stack two chats.
        if (savedInstanceState == null) {
            val fragment = ChatFragment()
            fragment.arguments = bundleOf(
                "conversationId" to conversationId,
                "chatType" to intent.getIntExtra("chatType", 1)
            )
            supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, fragment).commit()
        }
    }
}
