package com.rennovik.transport.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The history text view is itself the root, so getRoot returns the same view as historyText.
 */
public final class ItemFavoriteDriverHistoryBinding implements ViewBinding {


    @NonNull
    public final AppCompatTextView historyText;

    public ItemFavoriteDriverHistoryBinding(@NonNull AppCompatTextView historyText) {
        this.historyText = historyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return historyText;
    }
}
