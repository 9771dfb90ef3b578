/*
 * When a new group name is submitted, starts an update task for the activity's group ID and
 * connects its result LiveData to the view model's groupInfoLiveData. Whatever observes that
 * LiveData then receives the update status.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.rennovik.core.chat.section.group.activity.GroupDetailActivity;
import com.rennovik.core.chat.section.group.fragment.GroupEditFragment;
import com.rennovik.core.chat.section.group.viewmodels.GroupDetailViewModel;

public final class GroupNameListener3 implements GroupEditFragment.OnNameSubmitListener {
    public final GroupDetailActivity activity;

    public GroupNameListener3(GroupDetailActivity groupDetailActivity) {
        this.activity = groupDetailActivity;
    }

    @Override // com.rennovik.core.chat.section.group.fragment.GroupEditFragment.OnNameSubmitListener
    public final void onNameSubmitted(String groupName) {
        GroupDetailActivity groupDetailActivity = this.activity;
        GroupDetailViewModel groupDetailViewModel = groupDetailActivity.viewModel;
        String groupId = groupDetailActivity.groupId;
        GroupManageRepository memberUtils = groupDetailViewModel.memberUtils;
        memberUtils.getClass();
        // Constructing the task is enough to start the update, and only its result LiveData is
        // kept.
        MediatorLiveData<StatusResource<String>> updateGroupInfo = new GroupInfoUpdateTask(memberUtils, groupId, groupName).result;
        groupDetailViewModel.groupInfoLiveData.setSource(updateGroupInfo);
    }
}
