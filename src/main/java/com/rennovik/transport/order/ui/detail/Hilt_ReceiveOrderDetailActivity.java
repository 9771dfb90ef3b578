/*
 * Base for the receive-order detail screen that attaches Hilt to the activity: construction
 * registers a context listener holding this activity, generatedComponent builds one
 * ActivityComponentManager on demand, and ViewModels are created through Hilt's activity factory.
 */
package com.rennovik.transport.order.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ReceiveOrderContextListener;

public abstract class Hilt_ReceiveOrderDetailActivity extends AppSmartActivity implements GeneratedComponentManager {

    /**
     * Volatile so that the lock-free first read in generatedComponent sees a completely built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ReceiveOrderDetailActivity() {
        addOnContextAvailableListener(new ReceiveOrderContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock after the first call; the inner check keeps two racing
        // threads from both assigning a manager.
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
        // The superclass factory becomes the default inside Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
