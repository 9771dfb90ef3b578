/*
 * Observes updates for a conversation list fragment. Kind 1 treats the value as dialog data and
 * passes it, with a callback bound to the fragment, to the hosting BaseActivity's
 * handleDialogData. Every other kind casts the value to EaseEvent and hands it to the fragment's
 * static handleEvent.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.base.BaseActivity;
import com.rennovik.core.chat.section.conversation.ConversationListFragment;
import com.hyphenate.easeui.model.EaseEvent;

public final class ConversationListObserver2 implements Observer {
    public final int kind;
    public final ConversationListFragment fragment;

    public ConversationListObserver2(ConversationListFragment conversationListFragment, int n) {
        this.kind = n;
        this.fragment = conversationListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int n = this.kind;
        ConversationListFragment conversationListFragment = this.fragment;
        switch (n) {
            case 1: {
                ChatDialogData chatDialogData = (ChatDialogData) obj;
                ConversationDialogCallback callback = new ConversationDialogCallback(conversationListFragment);
                Activity activity = conversationListFragment.mContext;
                // If the fragment's context is null or not a BaseActivity, the dialog data is
                // dropped.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).handleDialogData(chatDialogData, callback);
                }
                return;
            }
            case 0:
            case 2:
            default: {
                ConversationListFragment.handleEvent(conversationListFragment, (EaseEvent) obj);
                return;
            }
        }
    }
}
