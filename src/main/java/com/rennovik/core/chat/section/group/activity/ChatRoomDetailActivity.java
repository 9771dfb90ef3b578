package com.rennovik.core.chat.section.group.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import com.rennovik.core.chat.section.group.viewmodels.ChatRoomDetailViewModel;
import unnamed.ChatResultCallback;

/**
 * The chat kit's details of a chat room.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class ChatRoomDetailActivity extends BaseChatActivity {
    public String roomId;
    public ChatRoomDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChatRoomDetailViewModel.class);
    }

    /** Closes the details once the room is left. */
    public static class ResourceCallback extends ChatResultCallback {
        private final ChatRoomDetailActivity activity;

        public ResourceCallback(ChatRoomDetailActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.finish();
        }
    }
}
