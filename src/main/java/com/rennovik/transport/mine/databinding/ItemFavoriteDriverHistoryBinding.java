/*
 * View binding for a history item whose whole layout is a single AppCompatTextView, so the root
 * and the only field are the same view and bind needs no child lookup.
 */
package com.rennovik.transport.mine.databinding;

import com.rennovik.transport.mine.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemFavoriteDriverHistoryBinding implements ViewBinding {


    @NonNull
    public final AppCompatTextView historyText;

    public ItemFavoriteDriverHistoryBinding(@NonNull AppCompatTextView historyText) {
        this.historyText = historyText;
    }

    @Override
    @NonNull
    public final AppCompatTextView getRoot() {
        return historyText;
    }


    @NonNull
    public static ItemFavoriteDriverHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.item_favorite_driver_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteDriverHistoryBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the inflated root is not an AppCompatTextView.
        return new ItemFavoriteDriverHistoryBinding((AppCompatTextView) rootView);
    }
}
