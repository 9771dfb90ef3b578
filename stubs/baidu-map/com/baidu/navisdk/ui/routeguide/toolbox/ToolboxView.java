// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). The guidance toolbox: a list of entries with states, shown in the
// layout that the subclass names once a binder binds it. The constructor builds the entries and their
// first states, before a subclass sets its binder.
package com.baidu.navisdk.ui.routeguide.toolbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.navisdk.ui.routeguide.toolbox.bean.ToolboxItem;

import java.util.List;

public abstract class ToolboxView {
    /** Inflates the toolbox's layout. */
    public static class Binder {
        public void bind(ToolboxView toolbox) {
            toolbox.mRootView = LayoutInflater.from(toolbox.mContext).inflate(toolbox.getLayoutId(), null);
        }
    }

    protected final Context mContext;
    protected final int mType;
    protected final ToolboxCallback mCallback;
    protected Binder mBinder;
    protected View mRootView;
    protected final List<ToolboxItem> mItems;

    public ToolboxView(Context context, int type, ToolboxCallback callback) {
        mContext = context;
        mType = type;
        mCallback = callback;
        mItems = getToolboxItems();
        initToolboxState();
    }

    public abstract List<ToolboxItem> getToolboxItems();

    public abstract int getLayoutId();

    /** Every entry starts in state 0. */
    public void initToolboxState() {
        for (ToolboxItem item : mItems) item.setState(0);
    }

    public void updateItemState(int id, int state) {
        for (ToolboxItem item : mItems) {
            if (item.getId() == id) item.setState(state);
        }
    }
}
