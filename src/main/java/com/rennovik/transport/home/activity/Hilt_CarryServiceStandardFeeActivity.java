/*
 * Abstract activity base that wires Hilt in. Its constructor adds a context-available listener,
 * generatedComponent builds the activity component manager lazily and reuses it, and
 * getDefaultViewModelProviderFactory hands back Hilt's activity factory around the inherited one.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.HiltContextListener;

public abstract class Hilt_CarryServiceStandardFeeActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean componentInjected = false;

  public Hilt_CarryServiceStandardFeeActivity() {
    addOnContextAvailableListener(new HiltContextListener(this));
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
    // The inherited factory is passed in so Hilt's factory can fall back on it for view models it
    // does not provide itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
