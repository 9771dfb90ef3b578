/*
 * Hilt support for an activity. A listener is added when the object is built, a single
 * ActivityComponentManager is created on demand behind a lock and then shared, and the default
 * view-model factory is replaced by a Hilt-aware factory that wraps it.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CargoOrderPayContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CargoOrderPayActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean componentInjected = false;

  public Hilt_CargoOrderPayActivity() {
    addOnContextAvailableListener(new CargoOrderPayContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // volatile plus the second check inside the lock means at most one manager is ever stored, and
    // every thread sees it once set.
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
