package com.rennovik.core.chat.section.chat.activity;

import android.os.Bundle;
import android.view.View;
import com.rennovik.core.chat.section.chat.viewmodel.MessageViewModel;
import unnamed.ChatResultCallback;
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

    /** Loads the chat again once the action of a result dialog succeeded. */
    public static class DialogCallback extends ChatResultCallback {
        private final ChatActivity activity;
        private final MessageViewModel viewModel;

        public DialogCallback(ChatActivity activity, MessageViewModel viewModel) {
            super(0);
            this.activity = activity;
            this.viewModel = viewModel;
        }

        @Override
        public void onSuccess(Object data) {
            activity.recreate();
        }
    }
}
