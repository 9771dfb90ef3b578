/*
 * Abstract activity base with Hilt wiring. It registers a listener at construction that runs once
 * the context becomes available, creates its activity component manager lazily on first use, and
 * routes view-model creation through Hilt's activity factory layered over the default one.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CargoInfoSelectorContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CargoInfoSelectorActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean componentInjected = false;

  /**
   * Registering in the constructor puts the listener in place before the context becomes available
   * during creation.
   */
  public Hilt_CargoInfoSelectorActivity() {
    addOnContextAvailableListener(new CargoInfoSelectorContextListener(this));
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
