/*
 * Stand-in for the chat UI kit: told when a list row is clicked.
 */
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
