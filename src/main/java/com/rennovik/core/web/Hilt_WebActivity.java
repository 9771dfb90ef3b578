/*
 * Base activity that lazily creates one ActivityComponentManager, hands out its component, and
 * routes the default ViewModel factory through DefaultViewModelFactories.
 */
package com.rennovik.core.web;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.ComponentContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WebActivity extends AppSmartActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WebActivity() {
    super();
    // Registers a ComponentContextListener built with this activity, to run once the activity's
    // context becomes available.
    addOnContextAvailableListener(new ComponentContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field and componentLock together ensure that concurrent
    // first calls create only one manager.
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
    // Passes the superclass factory to DefaultViewModelFactories.getActivityFactory and returns
    // what it builds; final, so subclasses cannot replace it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
