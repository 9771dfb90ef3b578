/*
 * Handles the refresh-members confirmation on the group detail screen. It creates a group request
 * for the activity's group id through the view model's repository. It then sets that request's
 * result live data as the source of the view model's result observable, so observers of
 * resultObservable receive the refresh outcome.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.rennovik.core.chat.section.dialog.DemoDialogFragment;
import com.rennovik.core.chat.section.group.activity.GroupDetailActivity;
import com.rennovik.core.chat.section.group.viewmodels.GroupDetailViewModel;

public final class GroupDetailListener implements DemoDialogFragment.OnConfirmListener {
   public final GroupDetailActivity activity;


public GroupDetailListener(GroupDetailActivity activity) {
   this.activity = activity;
}

   @Override
   public final void onRefreshMembers() {
      GroupDetailActivity activity = this.activity;
      GroupDetailViewModel model = activity.viewModel;
      String groupId = activity.groupId;
      GroupRepository repository = model.repository;
      MediatorLiveData<Resource<Boolean>> result = new GroupRequestResource(repository, groupId).result;
      model.resultObservable.setSource(result);
   }
}
