/*
 * Confirm handler for a dialog on the contact detail screen. On confirm it asks the screen's view
 * model to delete the contact whose username comes from the activity's current user object.
 */
package unnamed;

import com.rennovik.core.chat.section.contact.activity.ContactDetailActivity;
import com.rennovik.core.chat.section.dialog.DemoDialogFragment;

public final class ContactDetailDialogListener implements DemoDialogFragment.OnConfirmListener {
  public final ContactDetailActivity activity;

  public ContactDetailDialogListener(ContactDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onConfirm() {
    ContactDetailActivity activity = this.activity;
    activity.viewModel.deleteContact(activity.user.getUsername());
  }
}
