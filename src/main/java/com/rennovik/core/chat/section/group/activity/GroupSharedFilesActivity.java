package com.rennovik.core.chat.section.group.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's list of a group's shared files.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class GroupSharedFilesActivity extends BaseChatActivity {
    /** Draws the file list again. */
    public void refreshFiles() {
        recreate();
    }

    /** Shows the files again after the change. */
    public class Callback extends ChatResultCallback {
        public Callback() {
            super(0);
        }

        @Override
        public void onSuccess(Object data) {
            refreshFiles();
        }
    }

    /** Shows the files again after the change. */
    public static class GroupSharedFilesCallback extends ChatResultCallback {
        private final GroupSharedFilesActivity activity;

        public GroupSharedFilesCallback(GroupSharedFilesActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.refreshFiles();
        }
    }
}
