/*
 * Serves as the base of FavoritesDriverListActivity and provides its dependency component on
 * demand. generatedComponent makes one ActivityComponentManager for this activity on the first
 * call, then delegates to it on every call. getDefaultViewModelProviderFactory wraps the inherited
 * factory.
 */
package com.rennovik.transport.mine;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * This base for FavoritesDriverListActivity creates its component manager lazily and sends default ViewModel
 * creation through the factory helper.
 */
public abstract class Hilt_FavoritesDriverListActivity extends AppSmartActivity implements GeneratedComponentManager {
    /**
     * volatile, so a thread reading outside the lock never sees a manager that is only partly
     * built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked while holding the lock, so two threads that both saw null above
                // cannot build two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is kept as the fallback for view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
