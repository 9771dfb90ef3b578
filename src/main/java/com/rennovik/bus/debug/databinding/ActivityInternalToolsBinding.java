package com.rennovik.bus.debug.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennovik.core.ui.widget.TitleLayout;

/**
 * Holds the root, title and four text views of one type. Swapping constructor arguments compiles
 * but mislabels the views.
 */
public final class ActivityInternalToolsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvUserId;

    @NonNull
    public final AppCompatTextView tvToken;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final AppCompatTextView tvCommitId;

    @NonNull
    public final AppCompatTextView tvWebCore;

    /**
     * Views are stored as given, with no lookups or checks here.
     */
    public ActivityInternalToolsBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvToken, @NonNull TitleLayout titleLayout, @NonNull AppCompatTextView tvCommitId, @NonNull AppCompatTextView tvWebCore) {
        this.rootView = linearLayout;
        this.tvUserId = tvUserId;
        this.tvToken = tvToken;
        this.titleLayout = titleLayout;
        this.tvCommitId = tvCommitId;
        this.tvWebCore = tvWebCore;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
