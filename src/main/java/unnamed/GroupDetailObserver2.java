/*
 * Feeds ChatDialogData updates into a GroupDetailActivity, and the type code given to the
 * constructor picks the handler. Types 0 and 1 branch on the status field, and a null value or any
 * status other than 1 or 2 is ignored. On status 2, either type shows the resource's message
 * through MessageNotifier. On status 1, type 0 writes its String data into the activity's content
 * item text. Every other type delegates to the activity's parseResource with a new group callback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.group.activity.GroupDetailActivity;

public final class GroupDetailObserver2 implements Observer {
    public final int type;
    public final GroupDetailActivity activity;

    public GroupDetailObserver2(GroupDetailActivity groupDetailActivity, int type) {
        this.type = type;
        this.activity = groupDetailActivity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                ChatDialogData resource = (ChatDialogData) o;
                if (resource != null) {
                    int status = resource.status;
                    if (status == 1) {
                        // With status 1, the cast requires data to be a String.
                        String content = (String) resource.data;
                        activity.contentItem.getTvContent().setText(content);
                    } else if (status == 2) {
                        MessageNotifier.show(resource.getMessage());
                        resource.getMessage();
                    }
                }
                return;
            }
            case 1: {
                ChatDialogData resource = (ChatDialogData) o;
                if (resource != null) {
                    int status = resource.status;
                    if (status == 1) {
                        // With status 1, data must be a Boolean or the cast throws
                        // ClassCastException.
                        Boolean result = (Boolean) resource.data;
                    } else if (status == 2) {
                        MessageNotifier.show(resource.getMessage());
                        resource.getMessage();
                    }
                }
                return;
            }
            default: {
                ChatDialogData resource = (ChatDialogData) o;
                activity.parseResource(resource, new GroupDetailActivity.GroupResourceCallback(activity));
                return;
            }
        }
    }
}
