/*
 * Abstract base giving an activity its Hilt plumbing. It adds a listener in the constructor for
 * the moment the context becomes available, lazily creates and caches one ActivityComponentManager
 * for generatedComponent, and supplies view-model creation through Hilt's activity factory.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CoDeliveryCargoInjectListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoDeliveryCargoInfoSelectorActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  /**
   * The listener is added before any lifecycle callback, since the context only becomes available
   * later, during creation.
   */
  public Hilt_CoDeliveryCargoInfoSelectorActivity() {
    addOnContextAvailableListener(new CoDeliveryCargoInjectListener(this));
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
