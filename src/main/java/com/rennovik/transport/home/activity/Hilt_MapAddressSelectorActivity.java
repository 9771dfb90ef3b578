/*
 * Gives an activity its Hilt wiring. The constructor registers a listener that fires once the
 * context is available, generatedComponent builds the component manager lazily behind a lock and
 * reuses it afterwards, and the default view-model factory is replaced by Hilt's wrapper around
 * it.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MapAddressSelectorContextListener;

public abstract class Hilt_MapAddressSelectorActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public Hilt_MapAddressSelectorActivity() {
    addOnContextAvailableListener(new MapAddressSelectorContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Example: the first call finds null and builds the manager inside the lock, and every later
    // call sees it set and skips the lock.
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
