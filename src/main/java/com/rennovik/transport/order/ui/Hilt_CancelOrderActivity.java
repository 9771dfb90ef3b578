/*
 * Abstract base that gives CancelOrderActivity its Dagger Hilt wiring over AppSmartActivity. The
 * constructor registers a CancelOrderContextListener, which the activity calls once its context is
 * available. An ActivityComponentManager, created on first use, supplies the component, and view
 * models come from Hilt's activity factory over the inherited one.
 */
package com.rennovik.transport.order.ui;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CancelOrderContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CancelOrderActivity extends AppSmartActivity implements GeneratedComponentManager {

  // Generated fields
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injectionDone = false;

  /** Registers a listener for when the context becomes available. */
  public Hilt_CancelOrderActivity() {
    // Registered in the constructor, so the listener is already in place when the activity first
    // gets its context.
    addOnContextAvailableListener(new CancelOrderContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: the lock is taken only while no manager
    // exists, and exactly one is created.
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
    // The inherited factory is passed to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
