/*
 * Subclasses give the adapter, the search and what a tap on a hit does, and this base wires them
 * together in onCreate. The order there matters: the layout is set before any view lookup, the
 * initIntent hook runs first, then the title bar, the list and its adapter, the click and text
 * listeners, and initData last. A blank field clears the list instead of searching.
 */
package com.rennovik.core.chat.section.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.core.chat.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;

/**
 * Base of the chat search screens: a title bar, a search field and the list of hits. Each change
 * of the field searches again; tapping a hit opens it.
 */
public abstract class SearchActivity extends AppCompatActivity {
    public Context context;
    public Toolbar toolbar;
    public EditText query;
    public RecyclerView rvList;
    public EaseBaseRecyclerViewAdapter messageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must come before initTitle and the findViewById calls below, since they look up toolbar,
        // query and rv_list in this layout.
        setContentView(R.layout.demo_activity_search);
        // Runs before createAdapter and before any listener exists, so a subclass can read its
        // extras ahead of everything else.
        initIntent(getIntent());
        initTitle(savedInstanceState);
        query = findViewById(R.id.query);
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Called once; messageAdapter must be set before the text watcher can fire, because
        // afterTextChanged uses it.
        messageAdapter = createAdapter();
        rvList.setAdapter(messageAdapter);
        // Only the position is passed on; each subclass maps it to its own item.
        messageAdapter.setOnItemClickListener((view, position) -> openChatHistory(position));
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes text of only spaces count as empty; for example "  abc " searches
                // "abc".
                String keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    messageAdapter.setData(null);
                } else {
                    // Runs on the main thread after every edit, so each keystroke starts a new
                    // search.
                    searchMessages(keyword);
                }
            }
        });
        // Last, so the adapter and listeners already exist when a subclass loads its data.
        initData();
    }

    public void initIntent(Intent intent) {
    }

    public void initTitle(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.public_icon_back);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    public void initData() {
    }

    public abstract EaseBaseRecyclerViewAdapter createAdapter();

    public abstract void searchMessages(String keywords);

    public abstract void openChatHistory(int position);
}
