/*
 * Activity base wiring in Hilt: at construction a listener is registered to run when the context
 * is available, the component manager is made on demand with double-checked locking and then
 * shared, and view models are produced through Hilt's wrapping activity factory.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.JointCargoInfoSelectorContextListener;

public abstract class Hilt_JointCargoInfoSelectorActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  /**
   * Registered during construction so the listener is already present when the context becomes
   * available in creation.
   */
  public Hilt_JointCargoInfoSelectorActivity() {
    addOnContextAvailableListener(new JointCargoInfoSelectorContextListener(this));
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
