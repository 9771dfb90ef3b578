/*
 * Maps a group-creation result into fresh LiveData for the view model. Status 1 becomes a success
 * carrying the EMGroup, and status 3 passes on as a bare status-3 value. Any other status becomes
 * an error that keeps the original code and message.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.rennovik.core.chat.section.contact.viewmodels.NewGroupViewModel;
import com.hyphenate.chat.EMGroup;

public final class GroupResultMapper implements Function {

  public final NewGroupViewModel viewModel;

  public GroupResultMapper(NewGroupViewModel newGroupViewModel) {
    this.viewModel = newGroupViewModel;
  }

  @Override
  public final Object apply(Object o) {
    ChatDialogData chatDialogData = (ChatDialogData) o;
    NewGroupViewModel viewModel = this.viewModel;
    // Calling getClass throws NullPointerException when viewModel is null, before the status is
    // read.
    viewModel.getClass();
    int status = chatDialogData.status;
    MutableLiveData data;
    if (status == 1) {
      EMGroup group = (EMGroup) chatDialogData.data;
      ChatGroupManager groupManager = viewModel.groupManager;
      groupManager.getClass();
      new SaveGroupTask(groupManager, group);
      data = new MutableLiveData<>(ChatDialogData.success(group));
    } else {
      data = status == 3 ? new MutableLiveData<>(new ChatDialogData(3, null, 0))
          : new MutableLiveData<>(ChatDialogData.error(chatDialogData.errorCode, chatDialogData.getMessage(), null));
    }
    return data;
  }
}
