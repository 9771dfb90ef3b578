/*
 * Base for the order detail screen that hooks the activity into Hilt: the constructor registers a
 * listener holding this activity, generatedComponent lazily builds one ActivityComponentManager
 * and returns its component, and ViewModels come from Hilt's activity factory.
 */
package com.rennovik.transport.order.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.OrderDetailContextListener;

public abstract class Hilt_OrderDetailActivity extends AppSmartActivity implements GeneratedComponentManager {

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_OrderDetailActivity() {
        addOnContextAvailableListener(new OrderDetailContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock keeps two threads from each
        // creating a manager.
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
        // Hilt's factory wraps the superclass factory and falls back to it as the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
