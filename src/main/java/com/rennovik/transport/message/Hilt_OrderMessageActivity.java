/*
 * Base activity that supplies Hilt's dependency graph. generatedComponent lazily creates one
 * ActivityComponentManager and returns its component, and the default ViewModel factory is wrapped
 * by Hilt's activity factory around the inherited one.
 */
package com.rennovik.transport.message;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import unnamed.OrderMessageContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OrderMessageActivity extends AppSmartActivity implements GeneratedComponentManager {
  /**
   * volatile so that a thread seeing a non-null value in the unlocked first check also sees a
   * fully built manager.
   */
  public volatile ActivityComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrderMessageActivity() {
    // Listener that reacts once the activity's context is available.
    addOnContextAvailableListener(new OrderMessageContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that two threads which both saw null create only one
        // manager.
        if (componentHolder == null) {
          componentHolder = new ActivityComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
