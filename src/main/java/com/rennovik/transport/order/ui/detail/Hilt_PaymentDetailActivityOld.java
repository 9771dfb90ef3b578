/*
 * Base for the older payment detail screen with the same Hilt wiring as the other detail
 * activities: a listener given this activity is registered at construction, one
 * ActivityComponentManager is made lazily under a lock, and the ViewModel factory is Hilt's
 * activity factory.
 */
package com.rennovik.transport.order.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PaymentDetailActivityOldInjector;

public abstract class Hilt_PaymentDetailActivityOld extends AppSmartActivity implements GeneratedComponentManager {

    /**
     * Volatile, so the check made outside the lock reads a manager that has been fully published.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PaymentDetailActivityOld() {
        addOnContextAvailableListener(new PaymentDetailActivityOldInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so exactly one manager is ever
        // assigned.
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
        // Hilt's factory receives the superclass factory as its default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
