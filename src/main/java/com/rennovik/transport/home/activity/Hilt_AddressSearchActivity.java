/*
 * Abstract base activity carrying Hilt wiring. The constructor registers a context-available
 * listener, generatedComponent lazily creates one ActivityComponentManager that later calls reuse,
 * and the default view-model factory is wrapped by Hilt's activity factory.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.AddressSearchContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AddressSearchActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public Hilt_AddressSearchActivity() {
    addOnContextAvailableListener(new AddressSearchContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The null check is repeated inside the lock so two threads racing here still share one
    // manager.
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
