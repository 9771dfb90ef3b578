/*
 * Dialog callback bound to a SingleChatSetActivity. When called, it starts a new conversation
 * request for the activity's current conversation and feeds the result into the activity's
 * conversation list view model.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.rennovik.core.chat.section.chat.activity.SingleChatSetActivity;
import com.rennovik.core.chat.section.conversation.viewmodel.ConversationListViewModel;
import com.rennovik.core.chat.section.dialog.DemoDialogFragment;

public final class ChatSetDialogListener implements DemoDialogFragment.DialogListener {
    public final SingleChatSetActivity activity;

    public ChatSetDialogListener(SingleChatSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void refreshMuteState() {
        ConversationListViewModel model = activity.conversationListViewModel;
        String conversationId = activity.conversation.conversationId();
        ConversationRepository repository = model.repository;
        // Each call builds a new ConversationRequest from the view model's repository. setSource
        // then points resultObservable at that request's live data, so observers receive this
        // request's outcome.
        MediatorLiveData<DataResource<Boolean>> source = new ConversationRequest(repository, conversationId).result;
        model.resultObservable.setSource(source);
    }
}
