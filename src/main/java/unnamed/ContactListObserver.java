/*
 * Feeds LiveData updates into a ContactListFragment, with one observer class serving two streams
 * chosen by the type passed at construction. Type 0 passes a dialog result to the hosting
 * BaseActivity, and any other type reloads the contact list when a contact change event arrives.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.base.BaseActivity;
import com.rennovik.core.chat.section.contact.fragment.ContactListFragment;
import com.rennovik.core.chat.section.contact.fragment.ContactListFragment$ResultCallback;
import com.hyphenate.easeui.model.EaseEvent;

public final class ContactListObserver implements Observer {
    public final ContactListFragment fragment;
    public final int type;

    public ContactListObserver(ContactListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        int i = this.type;
        if (i == 0) {
            ChatDialogData data = (ChatDialogData) t;
            ContactListFragment$ResultCallback callback = new ContactListFragment$ResultCallback(this.fragment);
            Activity mContext = this.fragment.mContext;
            // If the fragment's context is not a BaseActivity, null included, the result is
            // dropped without any call.
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).handleResult(data, callback);
            }
        } else {
            EaseEvent event = (EaseEvent) t;
            // Null events and events that are not contact changes leave the list untouched.
            if (event != null && event.isContactChange()) {
                this.fragment.viewModel.loadContactList(false);
            }
        }
    }
}
