/*
 * Message-list adapter delegate for custom messages whose event is userCard. isForViewType selects
 * those messages, getEaseChatRow builds the user-card row as sent or received according to
 * isSender, and createViewHolder wraps the row view with the click listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.rennovik.core.chat.section.chat.viewholder.ChatUserCardViewHolder;
import com.rennovik.core.chat.section.chat.views.chatRowUserCard;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public final class UserCardDelegate extends EaseMessageAdapterDelegate {

    @Override
    public final EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new chatRowUserCard(parent.getContext(), isSender);
    }

    @Override
    public final EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatUserCardViewHolder(view, itemClickListener);
    }

    @Override
    public final boolean isForViewType(Object item, int position) {
        // The item is cast to EMMessage without a check, so any other item type throws
        // ClassCastException.
        EMMessage message = (EMMessage)item;
         if(message.getType()==EMMessage.Type.CUSTOM)
         {
             EMCustomMessageBody customMessagebody = (EMCustomMessageBody) message.getBody();
             // Only an exact, case-sensitive userCard event selects this delegate. Other custom
             // events and every non-custom message type return false.
             if (!customMessagebody.event().equals("userCard")) {
                 return false;
             }
             return true;
         }
         return false;
    }
}
