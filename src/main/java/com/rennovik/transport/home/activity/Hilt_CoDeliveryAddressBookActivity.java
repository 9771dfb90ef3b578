/*
 * Hilt wiring for an activity: construction registers a listener for when the context is ready,
 * the component manager is made lazily on first request with double-checked locking, and view
 * models are obtained through a Hilt factory wrapping the default.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CoDeliveryAddressBookInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoDeliveryAddressBookActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public Hilt_CoDeliveryAddressBookActivity() {
    addOnContextAvailableListener(new CoDeliveryAddressBookInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock on every call after the manager exists; the second prevents a
    // duplicate when two threads arrive together.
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
