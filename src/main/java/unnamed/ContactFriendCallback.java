/*
 * When the user confirms the dialog, it starts a contact request for the stored user through the
 * fragment's view model repository. The request's live data then becomes the source of the view
 * model's contactResult.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.rennovik.core.chat.section.contact.fragment.ContactListFragment;
import com.rennovik.core.chat.section.contact.viewmodels.ContactsViewModel;
import com.rennovik.core.chat.section.dialog.DemoDialogFragment;
import com.hyphenate.easeui.domain.EaseUser;

public final class ContactFriendCallback implements DemoDialogFragment.OnConfirmListener {
    public final ContactListFragment fragment;
    public final EaseUser user;

    public ContactFriendCallback(ContactListFragment contactListFragment, EaseUser easeUser) {
        this.fragment = contactListFragment;
        this.user = easeUser;
    }

    @Override
    public final void onConfirm() {
        ContactsViewModel viewModel = this.fragment.viewModel;
        String username = this.user.getUsername();
        ContactRepository repository = viewModel.repository;
        // A new ContactRequest is built on each confirmation, and only its liveData is kept and
        // passed to contactResult.setSource.
        MediatorLiveData<Resource<Boolean>> liveData = new ContactRequest(repository, username).liveData;
        viewModel.contactResult.setSource(liveData);
    }
}
