/*
 * View binding for a bottom dialog that picks a city: a LinearLayoutCompat root that holds a
 * CityLayout and the cancel and confirm texts. inflate builds the view without attaching it, adds
 * it to the parent only on request, and then calls bind. bind looks up all three children and
 * creates the binding only when every one is found. getTvConfirm and getTvCancel return the same
 * views as the confirmText and cancelText fields.
 */
package com.rennovik.transport.mine.databinding;

import androidx.viewbinding.ViewBindings;
import com.rennovik.transport.mine.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rennovik.transport.mine.widget.CityLayout;

public final class LayoutSelectCityBottomDialogBinding implements ViewBinding {


    @NonNull
    public final LinearLayoutCompat rootLayout;


    @NonNull
    public final CityLayout cityLayout;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView confirmText;

    public LayoutSelectCityBottomDialogBinding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull CityLayout cityLayout, @NonNull AppCompatTextView cancelText,
            @NonNull AppCompatTextView confirmText) {
        this.rootLayout = rootLayout;

        this.cityLayout = cityLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public AppCompatTextView getTvConfirm() {
        return confirmText;
    }

    public AppCompatTextView getTvCancel() {
        return cancelText;
    }

    @NonNull
    public static LayoutSelectCityBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.layout_select_city_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectCityBottomDialogBinding bind(@NonNull View rootView) {
        CityLayout city = ViewBindings.findChildViewById(rootView, R.id.cityLayout);
        AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
        AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
        // All three lookups run before this check, and one message covers any missing view, so the
        // exception does not say which id is absent.
        if (city == null || cancel == null || confirm == null) {
            throw new NullPointerException("Missing required view in layout_select_city_bottom_dialog");
        }
        // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
        return new LayoutSelectCityBottomDialogBinding((LinearLayoutCompat) rootView, city, cancel, confirm);
    }
}
