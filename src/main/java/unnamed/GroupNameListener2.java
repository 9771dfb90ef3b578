/*
 * Receives text entered in a dialog and shows it as the group name on the new-group screen; null
 * or zero-length input leaves the shown text unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.rennovik.core.chat.section.dialog.EditTextDialogFragment;
import com.rennovik.core.chat.section.group.activity.NewGroupActivity;

public final class GroupNameListener2 implements EditTextDialogFragment.OnInputListener {
    public final NewGroupActivity activity;

    public GroupNameListener2(NewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInput(String s) {
        if (!TextUtils.isEmpty(s)) {
            this.activity.groupNameItem.getTvContent().setText(s);
        }

    }
}
