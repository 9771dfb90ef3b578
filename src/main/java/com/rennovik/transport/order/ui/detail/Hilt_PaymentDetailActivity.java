/*
 * Base for the payment detail screen that connects the activity to Hilt: the constructor registers
 * a listener given this activity, generatedComponent creates a single ActivityComponentManager on
 * first use and returns its component, and ViewModel creation goes through Hilt's activity
 * factory.
 */
package com.rennovik.transport.order.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PaymentDetailActivityInjector;

public abstract class Hilt_PaymentDetailActivity extends AppSmartActivity implements GeneratedComponentManager {

    /**
     * Volatile, so a thread that skips the lock still reads a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PaymentDetailActivity() {
        addOnContextAvailableListener(new PaymentDetailActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists, and the second check inside the
        // lock stops a duplicate from being created.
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
        // The superclass factory is passed in as the default that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
