/*
 * Abstract activity base for Hilt. It installs a listener for when the context becomes available,
 * lazily creates one ActivityComponentManager that every generatedComponent call reuses, and wraps
 * the inherited view-model factory in Hilt's activity factory.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.JointOrderPayContextListener;

public abstract class Hilt_JointOrderPayActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public Hilt_JointOrderPayActivity() {
    addOnContextAvailableListener(new JointOrderPayContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // volatile and the lock together mean the manager is assigned at most once and the assignment
    // is visible to all threads.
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
