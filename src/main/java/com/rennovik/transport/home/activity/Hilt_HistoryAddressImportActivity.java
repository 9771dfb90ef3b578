/*
 * Abstract base giving an activity Hilt plumbing. The constructor adds a context-available
 * listener, a single activity component manager is created lazily and cached for
 * generatedComponent, and view-model creation goes through Hilt's activity factory around the
 * default one.
 */
package com.rennovik.transport.home.activity;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.HistoryAddressImportContextListener;

public abstract class Hilt_HistoryAddressImportActivity extends AppSmartActivity implements GeneratedComponentManager {
  public final Object componentManagerLock = new Object();

  public volatile ActivityComponentManager componentManager;

  public boolean componentInjected = false;

  public Hilt_HistoryAddressImportActivity() {
    addOnContextAvailableListener(new HistoryAddressImportContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the synchronized block keeps racing threads from each creating
    // their own manager.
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
