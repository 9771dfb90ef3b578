// Stand-in for EasyAdapter's EasyAdapter (com.lxj.easyadapter, not served by the registry): one row
// layout mLayoutId for every item, bound by bind(holder, item, position); its delegate is the app's
// EasyAdapterItemDelegate.
package com.lxj.easyadapter;

import java.util.List;

import unnamed.EasyAdapterItemDelegate;

public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {
    public final int mLayoutId;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public EasyAdapter(List<T> data, int layoutId) {
        super(data);
        this.mLayoutId = layoutId;
        addItemDelegate((ItemDelegate) new EasyAdapterItemDelegate((EasyAdapter) this));
    }

    public abstract void bind(ViewHolder holder, T item, int position);
}
