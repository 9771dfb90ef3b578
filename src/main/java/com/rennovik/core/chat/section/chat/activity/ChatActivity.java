package com.rennovik.core.chat.section.chat.activity;

import android.os.Bundle;
import android.view.View;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's chat screen: the conversation it shows and its root view for snackbars.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class ChatActivity extends BaseChatActivity {
    public View rootView;
    public String conversationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = findViewById(android.R.id.content);
        conversationId = getIntent().getStringExtra("conversationId");
    }
}
