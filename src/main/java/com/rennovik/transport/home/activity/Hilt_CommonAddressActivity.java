/*
 * Abstract activity base that plugs in Hilt. A listener added in the constructor runs once the
 * context is available, generatedComponent lazily creates and then reuses a single component
 * manager, and view models come from Hilt's activity factory layered on the inherited one.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CommonAddressContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CommonAddressActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean componentInjected = false;

  /**
   * Adding the listener here, rather than in onCreate, makes sure it is registered before the
   * context becomes available.
   */
  public Hilt_CommonAddressActivity() {
    addOnContextAvailableListener(new CommonAddressContextListener(this));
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
