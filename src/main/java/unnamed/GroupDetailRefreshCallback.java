/*
 * Confirm handler for a group dialog: when the user owns the group, confirming destroys it;
 * otherwise the user leaves it. Either way, a repository task is created for the activity's group
 * ID. The task's LiveData becomes the source of the view model's groupActionObservable, which
 * delivers the result to its observers.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.rennovik.core.chat.section.dialog.DemoDialogFragment;
import com.rennovik.core.chat.section.group.activity.GroupDetailActivity;
import com.rennovik.core.chat.section.group.viewmodels.GroupDetailViewModel;

public final class GroupDetailRefreshCallback implements DemoDialogFragment.OnConfirmListener {
    public final GroupDetailActivity activity;

    public GroupDetailRefreshCallback(GroupDetailActivity groupDetailActivity) {
        this.activity = groupDetailActivity;
    }

    @Override // com.rennovik.core.chat.section.dialog.DemoDialogFragment.OnConfirmListener
    public final void onConfirm() {
        int defaultValue = GroupDetailActivity.DEFAULT_VALUE;
        GroupDetailActivity groupDetailActivity = this.activity;
        // Ownership decides which task runs; the two branches differ only in the task class they
        // create.
        if (groupDetailActivity.isOwner()) {
            GroupDetailViewModel groupDetailViewModel = groupDetailActivity.viewModel;
            String str = groupDetailActivity.groupId;
            GroupManageRepository repository = groupDetailViewModel.repository;
            // getClass() here only forces a NullPointerException early if the repository is null.
            repository.getClass();
            MediatorLiveData<ChatDialogData<Boolean>> source = new DestroyGroupTask(repository, str).liveData;
            // Replacing the source means observers of groupActionObservable now receive this
            // task's results instead of any earlier task's.
            groupDetailViewModel.groupActionObservable.setSource(source);
            return;
        }
        GroupDetailViewModel groupDetailViewModel2 = groupDetailActivity.viewModel;
        String str2 = groupDetailActivity.groupId;
        GroupManageRepository repository2 = groupDetailViewModel2.repository;
        // Same early null check as in the owner branch.
        repository2.getClass();
        MediatorLiveData<ChatDialogData<Boolean>> source2 = new LeaveGroupTask(repository2, str2).liveData;
        groupDetailViewModel2.groupActionObservable.setSource(source2);
    }
}
