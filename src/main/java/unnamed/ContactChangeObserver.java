/*
 * Observes two LiveData streams of a contact list fragment; the kind given at construction picks
 * the stream. Kind 0 forwards dialog data to the hosting activity. Any other kind reloads the
 * contact list on contact-change events.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.base.BaseActivity;
import com.rennovik.core.chat.section.contact.fragment.ContactListFragment;
import com.rennovik.core.chat.section.contact.fragment.ContactListFragment$ResultCallback;
import com.hyphenate.easeui.model.EaseEvent;

public final class ContactChangeObserver implements Observer {
    /**
     * Kind 0 expects ChatDialogData values and any other kind expects EaseEvent; a value of the
     * wrong type fails with ClassCastException.
     */
    public final int kind;
    public final ContactListFragment fragment;

    public ContactChangeObserver(ContactListFragment contactListFragment, int i) {
        this.kind = i;
        this.fragment = contactListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ContactListFragment contactListFragment = this.fragment;
        switch (i) {
            case 0:
                ChatDialogData chatDialogData = (ChatDialogData) obj;
                int i2 = ContactListFragment.initToken;
                contactListFragment.getClass();
                ContactListFragment$ResultCallback resultCallback = new ContactListFragment$ResultCallback(contactListFragment);
                Activity activity = contactListFragment.mContext;
                // The dialog data is dropped silently when the fragment's context is not a
                // BaseActivity.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).handleResult(chatDialogData, resultCallback);
                    return;
                }
                return;
            default:
                EaseEvent easeEvent = (EaseEvent) obj;
                int i3 = ContactListFragment.initToken;
                contactListFragment.getClass();
                // Null events, and events that are not contact changes, are ignored.
                if (easeEvent != null && easeEvent.isContactChange()) {
                    contactListFragment.contactViewModel.loadContacts(true);
                    return;
                }
                return;
        }
    }
}
