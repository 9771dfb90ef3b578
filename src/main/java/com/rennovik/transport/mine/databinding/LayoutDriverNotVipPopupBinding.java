/*
 * Implements ViewBinding with no view fields and no inflate or bind factory; getRoot is its only
 * method.
 */
package com.rennovik.transport.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDriverNotVipPopupBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
