/*
 * Base class for an activity that registers a listener on itself at construction, creates its Hilt
 * component manager on first request, and wraps the default view model factory with Hilt's.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.OrderRemarkInjector;

public abstract class Hilt_OrderRemarkActivity extends AppSmartActivity implements GeneratedComponentManager{
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrderRemarkActivity() {
    addOnContextAvailableListener(new OrderRemarkInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // The fast path skips locking once the manager exists; the second check under the lock stops a
    // racing thread from replacing it.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
