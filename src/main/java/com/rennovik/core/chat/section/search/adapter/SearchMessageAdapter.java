/*
 * Binds messages found by a keyword search into list rows. getViewHolder inflates one row layout
 * per holder, and initView caches the views that setData later fills. setData writes the time, the
 * name and the failed-send indicator. The digest text is set afterwards from a runnable posted to
 * the message view. That runnable reads the shared keyword field, which the search screen sets
 * before handing over new data.
 */
package com.rennovik.core.chat.section.search.adapter;

import com.rennovik.core.chat.R;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseEditTextUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.Date;

public class SearchMessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    /**
     * The posted runnable reads this field when it runs, not when the row is bound. If the field
     * changes in between, the row is highlighted with the newer value.
     */
    public String keyword;

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the list itself attaches the row while the parent
        // still supplies layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.demo_item_row_chat_history, parent, false);
        return new MessageViewHolder(view);
    }

    /**
     * Only four views are kept as fields, and setData writes to exactly these four.
     */
    public final class MessageViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMMessage> {
        public TextView nameView;
        public TextView timeView;
        public ImageView stateView;
        public TextView messageView;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            EaseImageView avatar = findViewById(R.id.avatar);
            nameView = findViewById(R.id.name);
            timeView = findViewById(R.id.time);
            stateView = findViewById(R.id.msg_state);
            TextView mentionedView = findViewById(R.id.mentioned);
            messageView = findViewById(R.id.message);
        }

        @Override
        public void setData(EMMessage item, int position) {
            final EMMessage message = item;
            EMMessage.ChatType chatType = message.getChatType();
            // The message time in milliseconds is wrapped in a Date and formatted by the library's
            // timestamp helper.
            timeView.setText(EaseDateUtils.getTimestampString(mContext, new Date(message.getMsgTime())));

            // Group and chat-room rows show the sender id. Single-chat rows show getFrom for sent
            // messages and getTo for received ones.
            if (chatType == EMMessage.ChatType.GroupChat || chatType == EMMessage.ChatType.ChatRoom) {
                nameView.setText(message.getFrom());
            } else {
                if (message.direct() == EMMessage.Direct.SEND) {
                    nameView.setText(message.getFrom());
                } else {
                    nameView.setText(message.getTo());
                }
            }
            // The indicator is shown only for the user's own messages whose send failed. The else
            // branch hides it, because a recycled holder may still show the state of an earlier
            // row.
            if (message.direct() ==  EMMessage.Direct.SEND && message.status() ==  EMMessage.Status.FAIL) {
                stateView.setVisibility(View.VISIBLE);
            } else {
                stateView.setVisibility(View.GONE);
            }
            // toString flattens the smiley-converted text to plain characters, dropping any spans
            // it carried. The lambda below captures this string and uses it as the fallback.
            String digest = EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(message, mContext)).toString();

            // The text is applied later through a runnable posted to the message view, not during
            // binding.
            // The text is first shortened to the view's current width around the keyword, then
            // the keyword is highlighted; if highlighting yields null, the full text is shown.
            messageView.post(() -> {
                // getWidth is read inside the runnable rather than during binding, so a view that
                // has been laid out by then reports its actual width for the ellipsizing.
                SpannableStringBuilder highlighted = EaseEditTextUtils.highLightKeyword(mContext,
                        EaseEditTextUtils.ellipsizeString(messageView, digest, keyword, messageView.getWidth()), keyword);
                messageView.setText(highlighted != null ? highlighted : digest);
            });
        }
    }
}
