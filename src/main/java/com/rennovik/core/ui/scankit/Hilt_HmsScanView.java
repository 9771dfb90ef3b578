/*
 * A base FrameLayout for HmsScanView that obtains a Hilt view component and hands the view to it
 * during construction. The constructor casts the component to ScanViewCallback and casts this to
 * HmsScanView, so only an HmsScanView subclass can be created without a ClassCastException.
 */
package com.rennovik.core.ui.scankit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ScanViewCallback;

public abstract class Hilt_HmsScanView extends FrameLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;

    public boolean injected;

    public Hilt_HmsScanView(Context context, @Nullable AttributeSet attrs, int defAttrsStyle) {
        super(context, attrs, defAttrsStyle);
        if (!injected) {
            injected = true;
            ((ScanViewCallback) generatedComponent()).onScanView(((HmsScanView) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The manager is created on the first call, which happens in the constructor, and
            // every later call reuses it.
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
