/*
 * Abstract activity base for Hilt: it registers a listener at construction to run when the context
 * becomes available, keeps a lazily built activity component manager guarded by a lock, and
 * answers getDefaultViewModelProviderFactory with Hilt's wrapper around the default factory.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CoDeliveryShipperInfoInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoDeliveryShipperInfoActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public Hilt_CoDeliveryShipperInfoActivity() {
    addOnContextAvailableListener(new CoDeliveryShipperInfoInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Because the field is volatile, the unlocked first read either sees the finished manager or
    // null, never a half-built one.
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
