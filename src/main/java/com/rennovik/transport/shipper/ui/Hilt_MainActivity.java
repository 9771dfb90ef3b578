/*
 * The constructor registers MainActivityContextListener to run when a context becomes available,
 * and generatedComponent builds the component manager on its first call and delegates to it after
 * that. The view-model factory is Hilt's activity factory wrapped around the default one.
 */
package com.rennovik.transport.shipper.ui;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.MainActivityContextListener;

/**
 * Hilt base of MainActivity: builds its activity component lazily, injects it when its context
 * becomes available, and creates its view models through Hilt's factory.
 */
public abstract class Hilt_MainActivity extends AppSmartActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and the lock let concurrent first callers
        // share one manager, and the inner check stops a thread that waited for the lock from
        // replacing the manager already built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
