/*
 * Runs when the user confirms a delete dialog. It removes the conversation at the captured
 * position from the fragment's list layout, then broadcasts a deletion event.
 */
package unnamed;

import com.rennovik.core.chat.section.conversation.ConversationListFragment;
import com.rennovik.core.chat.section.dialog.DemoDialogFragment;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

public final class ConversationDeleteCallback implements DemoDialogFragment.OnConfirmClickListener {
    public final ConversationListFragment fragment;
    public final int position;
    public final EaseConversationInfo info;

    public ConversationDeleteCallback(ConversationListFragment fragment, int position, EaseConversationInfo info) {
        this.fragment = fragment;
        this.position = position;
        this.info = info;
    }

    @Override
    public final void onConfirm() {
        this.fragment.conversationListLayout.deleteConversation(this.position, this.info);
        // The event goes out on the "conversation_delete" channel, and its event name is the same
        // key. Observers of that key hear about it only after the layout has already removed the
        // entry.
        MessageBus.Holder.INSTANCE.with("conversation_delete").postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));
    }
}
