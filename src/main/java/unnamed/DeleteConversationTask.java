/*
 * Loader that deletes one conversation through the chat SDK's chat manager and reports a Boolean
 * result to the task callback before load returns.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;

public final class DeleteConversationTask extends ResultLoader<Boolean> {
    public final String conversationId;
    public final ChatRoomService repo;

    public DeleteConversationTask(ChatRoomService chatRepository, String conversationId) {
        this.repo = chatRepository;
        this.conversationId = conversationId;
    }

    @Override
    public void load(@NonNull TaskCallback callback) {
        // Each getClass() call throws NullPointerException if its receiver is null, which stops
        // load before any deletion.
        repo.getClass();
        ChatHelper.getInstance().getClass();
        if (EMClient.getInstance().chatManager().deleteConversation(conversationId, true)) {
            callback.onSuccess(new MutableLiveData<>(Boolean.TRUE));
        } else {
            // A false return is reported as error code -110 with no message.
            callback.onError(-110, null);
        }
    }
}
