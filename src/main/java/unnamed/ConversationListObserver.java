/*
 * Sends LiveData updates to a ConversationListFragment, with the constructor's type deciding how
 * each value is cast and handled. Type 0 passes a dialog result to the hosting BaseActivity, type
 * 1 reloads the list's default data when the flag is true, and every other type hands the value as
 * an EaseEvent to the fragment's static handler.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.base.BaseActivity;
import com.rennovik.core.chat.section.conversation.ConversationListFragment;
import com.hyphenate.easeui.model.EaseEvent;

public final class ConversationListObserver implements Observer {
    public final ConversationListFragment fragment;
    public final int type;

    public ConversationListObserver(ConversationListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        int i = this.type;
        if (i == 0) {
            ChatDialogData data = (ChatDialogData) t;
            ConversationListCallback callback = new ConversationListCallback(this.fragment);
            Activity mContext = this.fragment.mContext;
            // Nothing happens when the context is not a BaseActivity.
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).handleResult(data, callback);
            }
        } else if (i == 1) {
            Boolean refresh = (Boolean) t;
            // A null or false flag leaves the list as it is.
            if (refresh != null && refresh) {
                this.fragment.conversationListLayout.loadDefaultData();
            }
        } else if (i == 2) {
            // Type 2 and every type other than 0 and 1 take this same path.
            ConversationListFragment.handleEaseEvent(this.fragment, (EaseEvent) t);
        } else {
            ConversationListFragment.handleEaseEvent(this.fragment, (EaseEvent) t);
        }
    }
}
