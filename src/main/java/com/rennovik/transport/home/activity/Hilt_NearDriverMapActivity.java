/*
 * Abstract activity base that builds one Hilt activity component per instance on first request and
 * sends default view model creation through Hilt. Its constructor registers a listener, built with
 * this activity, that runs once a context becomes available.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.NearDriverMapContextListener;

public abstract class Hilt_NearDriverMapActivity extends AppSmartActivity implements GeneratedComponentManager{
  /**
   * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_NearDriverMapActivity() {
    addOnContextAvailableListener(new NearDriverMapContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked again inside the lock so that two racing callers still create only one manager.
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
