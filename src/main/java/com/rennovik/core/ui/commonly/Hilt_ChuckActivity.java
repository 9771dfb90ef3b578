/*
 * Gives an activity built on BaseChuckActivity a lazily created Hilt activity component and a
 * view-model factory that Hilt wraps around the default one. The constructor registers a
 * context-available listener. generatedComponent builds the ActivityComponentManager on first use
 * under a lock, so every later call reuses that one manager.
 */
package com.rennovik.core.ui.commonly;

import androidx.lifecycle.ViewModelProvider;

import com.readystatesoftware.chuck.internal.ui.BaseChuckActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.ActivityContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChuckActivity extends BaseChuckActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ChuckActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
