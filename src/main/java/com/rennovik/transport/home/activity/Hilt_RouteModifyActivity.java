/*
 * Abstract activity base that wires Hilt in through three parts. A listener is registered in the
 * constructor for when a context is available, a component manager is made once and shared by all
 * later generatedComponent calls, and the view model factory is Hilt-aware.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RouteModifyContextListener;

public abstract class Hilt_RouteModifyActivity extends AppSmartActivity implements GeneratedComponentManager{
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_RouteModifyActivity() {
    addOnContextAvailableListener(new RouteModifyContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Built only while still null under componentLock, so each activity owns exactly one
          // manager.
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Final, so subclasses keep the Hilt wrapper around the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
