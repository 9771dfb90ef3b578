package com.rennovik.core.chat.section.message.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat kit's row of a contact or group invitation in the message list. No job of this app
 * shows it.
 */
public class InviteMsgDelegate {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
