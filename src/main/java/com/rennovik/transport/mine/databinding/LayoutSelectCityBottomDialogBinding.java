package com.rennovik.transport.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rennovik.transport.mine.widget.CityLayout;

/**
 * View binding for the city picker bottom dialog. A city layout sits above cancel and confirm text
 * buttons, all inside the root layout that getRoot returns.
 */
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
}
