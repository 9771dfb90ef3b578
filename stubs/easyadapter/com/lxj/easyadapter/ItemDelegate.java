// Stand-in for EasyAdapter's ItemDelegate (com.lxj.easyadapter, not served by the registry): one row
// type of a MultiItemTypeAdapter.
package com.lxj.easyadapter;

import java.util.List;

public interface ItemDelegate<T> {
    int getItemLayoutId();

    default boolean isThisType(T item, int position) {
        return true;
    }

    void convert(ViewHolder holder, T data, int position);

    default void convertWithPayloads(ViewHolder holder, T data, int position, List<Object> payloads) {
        convert(holder, data, position);
    }

    default void onAdapterAttached() {
    }
}
