/*
 * Activity base carrying Hilt setup. A listener is registered at construction, generatedComponent
 * creates the component manager on first call under a lock and returns its component afterwards,
 * and the view-model factory wraps the inherited default in Hilt's activity factory.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CoDeliveryFleetSelectorContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoDeliveryFleetSelectorActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public Hilt_CoDeliveryFleetSelectorActivity() {
    addOnContextAvailableListener(new CoDeliveryFleetSelectorContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Example: two threads both see null; one enters the lock and creates the manager, and the
    // other finds it set on the second check and creates none.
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
