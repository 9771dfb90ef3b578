/*
 * Decides whether a contact request for username may be sent and reports the outcome through a
 * ValueCallback2. The current user is rejected with -100, an existing contact on the blacklist
 * with -102 and any other existing contact with -101; otherwise the request is sent asynchronously
 * with the greeting.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class AddContactTask extends ResultLoader<Boolean> {
    public final ContactListHelper contactRepo;
    public final String greeting;
    public final String username;

    public AddContactTask(ContactListHelper contactListHelper, String str, String str2) {
        this.contactRepo = contactListHelper;
        this.username = str;
        this.greeting = str2;
    }

    @Override // unnamed.ResultLoader
    public final void load(@NonNull ValueCallback2 valueCallback2) {
        // These getClass() calls only make a null reference throw NullPointerException before any
        // work starts.
        this.contactRepo.getClass();
        ChatHelper.getInstance().getClass();
        // The comparison ignores case, so a username differing from the current id only in case
        // still counts as the user themself.
        boolean equalsIgnoreCase = ChatHelper.getCurrentUserId().equalsIgnoreCase(username);
        if (equalsIgnoreCase) {
            valueCallback2.onError(-100, null);
            return;
        }
        List<String> allContacts;
        // Without a contact helper the list stays null, the duplicate check is skipped and the
        // request goes straight to asyncAddContact.
        if (AppUtils.getContactHelper() != null) {
            allContacts = AppUtils.getContactHelper().getContactList();
        } else {
            allContacts = null;
        }
        // contains is case-sensitive, unlike the self check above.
        if (allContacts != null && allContacts.contains(username)) {
            if (AppUtils.getContactManager().getBlackListUsernames().contains(username)) {
                valueCallback2.onError(-102, null);
                return;
            } else {
                valueCallback2.onError(-101, null);
                return;
            }
        }
        AppUtils.getContactManager().asyncAddContact(username, greeting, new SuccessFlagCallback(valueCallback2));
    }
}
