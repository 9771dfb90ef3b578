package com.rennovik.core.chat.section.base;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import unnamed.ChatDialogData;
import unnamed.ChatResultCallback;

/**
 * Base of the chat kit's fragments: a chat result goes to the fragment's callback, and an error's
 * message is shown as a toast while the fragment is attached.
 */
public class BaseChatFragment extends Fragment {
    public void parseResource(ChatDialogData<?> resource, ChatResultCallback callback) {
        if (resource != null && resource.status == 2 && resource.getMessage() != null && getContext() != null) {
            Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
        }
        callback.handle(resource);
    }

    public void handleResource(ChatDialogData<?> resource, ChatResultCallback callback) {
        parseResource(resource, callback);
    }

    /** Builds the fragment's views again. */
    public void reload() {
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }
}
