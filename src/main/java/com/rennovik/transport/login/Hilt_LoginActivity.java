/*
 * Base class for the login activity that lazily creates one ActivityComponentManager under a lock,
 * hands out its component, and routes default view-model creation through the Hilt activity
 * factory.
 */
package com.rennovik.transport.login;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.LoginActivityContextListener;

public abstract class Hilt_LoginActivity extends AppSmartActivity implements GeneratedComponentManager {
  /**
   * Volatile for the double-checked creation in generatedComponent.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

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

  public boolean injected = false;

  public Hilt_LoginActivity() {
    super();

    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available during creation.
    addOnContextAvailableListener(new LoginActivityContextListener(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
