package unnamed;

/**
 * Loads the contact list of the logged-in user through its repository.
 */
public final class ContactFetchTask {
    public final ContactListHelper helper;

    public ContactFetchTask(ContactListHelper helper) {
        this.helper = helper;
    }
}
