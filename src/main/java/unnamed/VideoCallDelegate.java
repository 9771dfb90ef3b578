/*
 * Message-list delegate that claims text messages marked as call info for a single video call. It
 * renders them with ChatRowVideoCall inside a ChatVideoCallViewHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.rennovik.core.chat.section.chat.viewholder.ChatVideoCallViewHolder;
import com.rennovik.core.chat.section.chat.views.ChatRowVideoCall;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseMsgUtils;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public final class VideoCallDelegate extends EaseMessageAdapterDelegate {
    @Override // com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
    public final boolean isForViewType(Object item, int position) {
        EMMessage eMMessage = (EMMessage) item;
        // The missing-attribute defaults ("" and 0) make ordinary messages fail these tests rather
        // than throw.
        boolean equals = eMMessage.getStringAttribute(EaseMsgUtils.CALL_MSG_TYPE, "").equals(EaseMsgUtils.CALL_MSG_INFO);
        boolean isVideoCall = false;
        if (eMMessage.getIntAttribute(EaseMsgUtils.CALL_TYPE, 0) == EaseCallType.SINGLE_VIDEO_CALL.code) {
            isVideoCall = true;
        }
        // All three must hold: text type, call-info marker and single-video call type. Any other
        // call type falls through to other delegates.
        if (eMMessage.getType() != EMMessage.Type.TXT || !equals || !isVideoCall) {
            return false;
        }
        return true;
    }

    @Override // com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
    public final EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener messageListItemClickListener) {
        return new ChatVideoCallViewHolder(view, messageListItemClickListener);
    }

    @Override // com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
    public final EaseChatRow getEaseChatRow(ViewGroup viewGroup, boolean isSender) {
        // The row's sent or received layout is chosen by isSender.
        return new ChatRowVideoCall(viewGroup.getContext(), isSender);
    }
}
