/*
 * Handles the clear button on the conference invite search by emptying the input field and then
 * resetting the activity's search.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.rennovik.core.chat.section.conference.ConferenceInviteActivity;

public final class InviteClearClickListener implements View.OnClickListener {
    public final ConferenceInviteActivity activity;
    public final EditText inputField;
    public InviteClearClickListener(ConferenceInviteActivity activity, EditText editText) {
        this.activity = activity;
        this.inputField = editText;
    }

    @Override
    public void onClick(View view) {
        this.inputField.getText().clear();
        // The field is cleared before this call, so resetSearch always sees an empty input.
        this.activity.resetSearch();
    }
}
