/*
 * Stand-in for the chat UI kit: the rows of a chat, one text line per message, the user's own
 * messages to the right.
 */
package com.hyphenate.easeui.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseMessageAdapter extends EaseBaseRecyclerViewAdapter<EMMessage> {
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return new MessageViewHolder(view);
    }

    class MessageViewHolder extends ViewHolder<EMMessage> {
        MessageViewHolder(TextView itemView) {
            super(itemView);
        }

        @Override
        public void setData(EMMessage item, int position) {
            TextView view = (TextView) itemView;
            boolean sent = item.direct() == EMMessage.Direct.SEND;
            view.setGravity(sent ? Gravity.END : Gravity.START);
            String state = sent && item.status() == EMMessage.Status.FAIL ? " (!)" : "";
            view.setText(EaseCommonUtils.getMessageDigest(item, view.getContext()) + state);
        }
    }
}
