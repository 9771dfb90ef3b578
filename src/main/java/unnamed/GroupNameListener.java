/*
 * Confirm callback for a text-entry dialog that, on non-empty input, starts a group name update
 * for the activity's group and hands that update's result LiveData to the group detail view
 * model's observable.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.rennovik.core.chat.section.dialog.EditTextDialogFragment;
import com.rennovik.core.chat.section.group.activity.GroupDetailActivity;
import com.rennovik.core.chat.section.group.viewmodels.GroupDetailViewModel;

public final class GroupNameListener implements EditTextDialogFragment.ConfirmListener {

	public final GroupDetailActivity activity;

	public GroupNameListener(GroupDetailActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onTextEntered(String text) {
		// Empty or null text is ignored, so no update is started and the observable keeps its
		// current source.
		if (!TextUtils.isEmpty(text)) {
			GroupDetailViewModel viewModel = activity.viewModel;
			MediatorLiveData<Resource<String>> source = new GroupNameUpdate(viewModel.repository, activity.groupId, text).result;
			viewModel.nameChangeObservable.setSource(source);
		}
	}
}
