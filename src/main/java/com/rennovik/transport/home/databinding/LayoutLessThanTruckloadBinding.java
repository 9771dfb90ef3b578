package com.rennovik.transport.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A root layout with two icons, a route list, title and hint texts, and an action text.
 */
public final class LayoutLessThanTruckloadBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final RecyclerView routeList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Argument order matches the field order. firstIcon and secondIcon share a type, so a swapped
     * call still compiles.
     */
    public LayoutLessThanTruckloadBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon, @NonNull RecyclerView routeList, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView actionText) {
        this.rootLayout = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.routeList = routeList;
        this.titleText = titleText;
        this.hintText = hintText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
