/*
 * Shows the users in filteredUsers in a plain ListView, one row each. The adapter is built over
 * that same list object, so a change to filteredUsers shows once the adapter is told the data
 * changed.
 */
package com.rennovik.core.chat.section.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the friends list: shows the users whose name or nickname holds the search text.
 */
public class SearchFriendsActivity extends Activity {
    public final List<EaseUser> allUsers = new ArrayList<>();
    public final List<EaseUser> filteredUsers = new ArrayList<>();
    public ArrayAdapter<EaseUser> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        // simple_list_item_1 draws each user through its toString().
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, filteredUsers);
        listView.setAdapter(adapter);
        setContentView(listView);
    }
}
