/*
 * Builds this activity's Hilt component only when first needed and sends default view model
 * creation through Hilt. Injection is triggered by a listener that runs once a context is
 * available.
 */
package com.rennovik.transport.mine;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import unnamed.AddDriverContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AddDriverActivity extends AppSmartActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AddDriverActivity() {
        // Added in the constructor so that the listener is registered before any context arrives.
        addOnContextAvailableListener(new AddDriverContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids the lock after the first call, and the locked check makes sure
        // only one manager is built.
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
        // Wraps the superclass factory so that Hilt can provide this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
