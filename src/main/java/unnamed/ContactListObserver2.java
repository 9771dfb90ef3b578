/*
 * Observes updates for a contact list fragment and reloads its contacts with loadContacts(false)
 * when an update calls for it. Kind 0 treats the value as dialog data and acts only while the
 * fragment's context is a BaseActivity; every other kind treats the value as an EaseEvent.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.base.BaseActivity;
import com.rennovik.core.chat.section.contact.fragment.ContactListFragment;
import com.hyphenate.easeui.model.EaseEvent;

public final class ContactListObserver2 implements Observer {
    public final int kind;
    public final ContactListFragment fragment;

    public ContactListObserver2(ContactListFragment contactListFragment, int n) {
        this.kind = n;
        this.fragment = contactListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        int n = this.kind;
        ContactListFragment contactListFragment = this.fragment;
        switch (n) {
            case 0: {
                ChatDialogData chatDialogData = (ChatDialogData) o;
                Activity activity = contactListFragment.mContext;
                if (activity instanceof BaseActivity) {
                    if (chatDialogData != null) {
                        int type = chatDialogData.type;
                        // Type 1 reloads contacts, type 2 logs the data, and any other type is
                        // ignored; null dialog data does nothing.
                        if (type == 1) {
                            // The cast throws ClassCastException if type-1 data is neither a
                            // Boolean nor null.
                            Boolean dialogData = (Boolean) chatDialogData.data;
                            contactListFragment.viewModel.loadContacts(false);
                        } else if (type == 2) {
                            LogUtil2.e(chatDialogData.getData());
                            chatDialogData.getData();
                        }
                    }
                }
                return;
            }
            default: {
                EaseEvent easeEvent = (EaseEvent) o;
                // Null events and events that are not contact changes are ignored.
                if (easeEvent != null && easeEvent.isContactChange()) {
                    contactListFragment.viewModel.loadContacts(false);
                }
                return;
            }
        }
    }
}
