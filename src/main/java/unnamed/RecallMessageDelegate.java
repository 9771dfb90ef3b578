/*
 * Adapter delegate that claims recalled text messages in the chat message list. It builds a
 * ChatRowRecall row for each one and wraps the row in a ChatRecallViewHolder along with the item
 * click listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.rennovik.core.chat.section.chat.viewholder.ChatRecallViewHolder;
import com.rennovik.core.chat.section.chat.views.ChatRowRecall;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 撤回消息代理
 */
public final class RecallMessageDelegate extends EaseMessageAdapterDelegate {

    @Override
    public final EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatRecallViewHolder(view,itemClickListener);
    }

    @Override
    public final boolean isForViewType(Object item, int position) {
        // Throws ClassCastException for list items that are not EMMessage.
        EMMessage emMessage = (EMMessage) item;
        // A missing message_recall attribute counts as false, so ordinary text messages are left
        // to other delegates.
        return emMessage.getType() == EMMessage.Type.TXT && emMessage.getBooleanAttribute(
                "message_recall",false);
    }

    @Override
    public final EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowRecall(parent.getContext(), isSender);
    }
}
