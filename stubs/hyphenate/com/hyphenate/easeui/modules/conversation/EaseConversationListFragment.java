/*
 * Stand-in for the chat UI kit: the conversation list's fragment. Its view is one
 * EaseConversationListLayout, read again on every resume; a click on a row goes to onItemClick.
 */
package com.hyphenate.easeui.modules.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.interfaces.OnItemClickListener;

public class EaseConversationListFragment extends Fragment implements OnItemClickListener {
    public EaseConversationListLayout conversationListLayout;
    public Activity mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        conversationListLayout = new EaseConversationListLayout(inflater.getContext());
        conversationListLayout.setOnItemClickListener(this);
        return conversationListLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /** Kit-internal step that the app's dispatch classes name; not part of this replacement. */
    public static void c(EaseConversationListFragment fragment) {
        throw new UnsupportedOperationException("kit-internal step, not in the local chat stand-in");
    }
}
