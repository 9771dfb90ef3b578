/*
 * Bottom popup base that injects itself through Hilt while it is being constructed: the
 * constructor gets the entry point from generatedComponent and injects the popup as an
 * OrderTrackPop, guarded by the injected flag.
 */
package com.rennovik.transport.order.widget;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BottomPopupView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.OrderTrackPopEntryPoint;

public abstract class Hilt_OrderTrackPop extends BottomPopupView implements GeneratedComponentManager {

    public ViewComponentManager componentManager;

    public boolean injected;

    public Hilt_OrderTrackPop(FragmentActivity context) {
        super(context);
    // Injection happens inside the constructor, so the members are set before any caller can use
    // the popup.
    if (!injected) {
      injected = true;
      ((OrderTrackPopEntryPoint) generatedComponent()).inject((OrderTrackPop) this);
    }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on the first call and reused on later calls.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
