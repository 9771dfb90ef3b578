/*
 * Chat list delegate that claims one-to-one voice call messages and supplies their row view and
 * view holder. A message qualifies only if it is a text message, its call message type attribute
 * equals the call info marker, and its call type attribute equals the single voice call code.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.rennovik.core.chat.section.chat.viewholder.ChatVoiceCallViewHolder;
import com.rennovik.core.chat.section.chat.views.ChatRowVoiceCall;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public final class VoiceCallAdapterDelegate extends EaseMessageAdapterDelegate {
    @Override
    public final EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener messageListItemClickListener) {
        return new ChatVoiceCallViewHolder(view, messageListItemClickListener);
    }

    @Override
    public final EaseChatRow getEaseChatRow(ViewGroup viewGroup, boolean z) {
        return new ChatRowVoiceCall(viewGroup.getContext(), z);
    }

    @Override
    public final boolean isForViewType(Object obj, int i) {
        // The item is cast without a check, so an item that is not an EMMessage throws
        // ClassCastException.
        EMMessage eMMessage = (EMMessage) obj;
        // When an attribute is absent, the read returns the given default instead of failing.
        boolean z = eMMessage.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, "").equals(EaseMsgUtils.CALL_MSG_INFO);
        boolean z2 = eMMessage.getIntAttribute(EaseMsgUtils.CALL_TYPE, 0) == EaseCallType.SINGLE_VOICE_CALL.code;
        return eMMessage.getType() == EMMessage.Type.TXT && z && z2;
    }
}
