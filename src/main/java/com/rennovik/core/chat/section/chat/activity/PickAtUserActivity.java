package com.rennovik.core.chat.section.chat.activity;

import androidx.recyclerview.widget.ConcatAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import com.rennovik.core.chat.section.chat.adapter.PickAllUserAdapter;
import java.util.List;
import unnamed.ChatResultCallback;

/**
 * The chat kit's screen that picks a group member to mention; the group's owner also gets an
 * "all members" row above the list.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class PickAtUserActivity extends BaseChatActivity {
    public String groupId;
    public PickAllUserAdapter allUserAdapter;
    public final PickAllUserAdapter adapter = new PickAllUserAdapter();
    public final ConcatAdapter concatAdapter = new ConcatAdapter(adapter);

    /** Shows the loaded members. */
    public class Callback extends ChatResultCallback {
        public Callback() {
            super(0);
        }

        @Override
        public void onSuccess(Object data) {
            adapter.setData((List<EaseUser>) data);
        }
    }
}
