/*
 * Receives the contact list from the chat SDK and turns it into EaseUser objects marked as
 * contacts. Success, errors and progress are then passed on to an optional delegate.
 */
package unnamed;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

public final class ContactListCallback implements EMValueCallBack {
    public BlockingObserverBase delegate = null;

    @Override
    public final void onSuccess(Object value) {
        List<EaseUser> contacts = EaseUser.parse((List) value);
        if (contacts != null && !contacts.isEmpty()) {
            for (EaseUser contact : contacts) {
                // Each parsed user gets contact flag 1 before the list is handed on.
                contact.setContact(1);
            }
        }
        // The delegate starts as null, and results are dropped until it is set.
        if (delegate != null) {
            delegate.onSuccess(contacts);
        }
    }

    @Override
    public final void onError(int error, String errorMessage) {
        if (delegate != null) {
            delegate.onError(error, errorMessage);
        }
    }

    @Override
    public final void onProgress(int progress, String status) {
        ProgressCallbacks.dispatchProgress(this, progress, status);
    }
}
