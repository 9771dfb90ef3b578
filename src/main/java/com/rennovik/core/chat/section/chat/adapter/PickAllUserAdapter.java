/*
 * Lists chat users as plain padded text rows, each showing the user's nickname.
 */
package com.rennovik.core.chat.section.chat.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Chat users, one row each showing the user's nickname.
 */
public class PickAllUserAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {
    @Override
    public EaseBaseRecyclerViewAdapter.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 12dp converted to pixels; at density 2.0 that is 24 px on every side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new UserViewHolder(row);
    }

    static class UserViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseUser> {
        UserViewHolder(TextView row) {
            super(row);
        }

        /**
         * itemView is the TextView built in getViewHolder, so the cast holds for every row.
         */
        @Override
        public void setData(EaseUser item, int position) {
            ((TextView) itemView).setText(item.getNickname());
        }
    }
}
