/*
 * Handles a finished edit from the group edit fragment by starting a description change for the
 * group shown in the detail activity. A change task is built from the view model's member
 * utilities, the activity's group id and the new text. The view model's result live data is then
 * given that task's result as its source, so observers of the result live data receive the
 * outcome.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.rennovik.core.chat.section.group.activity.GroupDetailActivity;
import com.rennovik.core.chat.section.group.fragment.GroupEditFragment;
import com.rennovik.core.chat.section.group.viewmodels.GroupDetailViewModel;

public final class GroupDetailEditListener implements GroupEditFragment.OnEditListener {
    public final GroupDetailActivity activity;

    public GroupDetailEditListener(GroupDetailActivity groupDetailActivity) {
        this.activity = groupDetailActivity;
    }

    @Override
    public final void onEdited(String newValue) {
        GroupDetailActivity groupDetailActivity = this.activity;
        GroupDetailViewModel groupDetailViewModel = groupDetailActivity.viewModel;
        String str = groupDetailActivity.groupId;
        GroupMemberUtils groupMemberUtils = groupDetailViewModel.groupMemberUtils;
        MediatorLiveData<ChatDialogData<String>> mediatorLiveData = new ChangeGroupDescriptionTask(groupMemberUtils, str, newValue).result;
        groupDetailViewModel.resultLiveData.setSource(mediatorLiveData);
    }
}
