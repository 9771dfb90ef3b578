/*
 * Application base that runs Hilt initialization once in onCreate, taking the initializer from the
 * component that the lazily built provider supplies through generatedComponent.
 */
package com.rennovik.transport.shipper;

import androidx.annotation.CallSuper;

import com.rennovik.core.root.BaseApplication;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.LazyComponentProvider;
import unnamed.ShipperInitializer;

public abstract class Hilt_ShipperApplication extends BaseApplication implements GeneratedComponentManager {

    public boolean injected = false;

    public final LazyComponentProvider componentManager = new LazyComponentProvider(new Hilt_ShipperApplication$Supplier(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
    // Initialization runs before super.onCreate, so injected members are already set when
    // BaseApplication's onCreate runs; the flag limits it to one run.
    if (!injected) {
      injected = true;
      ((ShipperInitializer) generatedComponent()).initialize((ShipperApplication) this);
    }
        super.onCreate();
    }
}
