/*
 * Gives an activity subclass a Hilt component created once on demand and a view model factory that
 * consults Hilt before the inherited one. The constructor first registers a listener for when a
 * context is available.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RouteManagerContextListener;

public abstract class Hilt_RouteManagerActivity extends AppSmartActivity implements GeneratedComponentManager{
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Starts false on every new instance.
   */
  public boolean injected = false;

  public Hilt_RouteManagerActivity() {
    addOnContextAvailableListener(new RouteManagerContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read avoids synchronizing after the first call, and the
    // locked re-check keeps it to one manager.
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
