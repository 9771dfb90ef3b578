/*
 * Confirmation handler that deletes one captured message from the chat fragment's chat layout when
 * the user confirms the dialog.
 */
package unnamed;

import com.rennovik.core.chat.section.chat.fragment.ChatFragment;
import com.rennovik.core.chat.section.dialog.DemoDialogFragment;
import com.hyphenate.chat.EMMessage;

public final class DeleteMessageCallback implements DemoDialogFragment.OnConfirmListener {
    public final ChatFragment fragment;
    public final EMMessage message;

    public DeleteMessageCallback(ChatFragment chatFragment, EMMessage eMMessage) {
        this.fragment = chatFragment;
        this.message = eMMessage;
    }

    @Override // com.rennovik.core.chat.section.dialog.DemoDialogFragment.OnConfirmListener
    public final void onConfirm() {
        this.fragment.chatLayout.deleteMessage(this.message);
    }
}
