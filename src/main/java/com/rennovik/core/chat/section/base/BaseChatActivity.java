package com.rennovik.core.chat.section.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ChatDialogData;
import unnamed.ChatResultCallback;

/**
 * Base of the chat kit's screens: a chat result goes to the screen's callback, and an error's
 * message is shown as a toast.
 */
public class BaseChatActivity extends AppCompatActivity {
    public void parseResource(ChatDialogData<?> resource, ChatResultCallback callback) {
        if (resource != null && resource.status == 2 && resource.getMessage() != null) {
            Toast.makeText(this, resource.getMessage(), Toast.LENGTH_SHORT).show();
        }
        callback.handle(resource);
    }

    public void handleResource(ChatDialogData<?> resource, ChatResultCallback callback) {
        parseResource(resource, callback);
    }
}
