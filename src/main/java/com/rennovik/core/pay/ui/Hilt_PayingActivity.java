/*
 * Base activity that lazily creates and caches an ActivityComponentManager and routes default
 * ViewModel creation through the Hilt activity factory, wrapping the superclass factory. The
 * constructor registers a listener to run once the activity context is available.
 */
package com.rennovik.core.pay.ui;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PayingActivityContextListener;

public abstract class Hilt_PayingActivity extends AppSmartActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public Hilt_PayingActivity() {
      this.addOnContextAvailableListener(new PayingActivityContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field publishes the manager to other threads, and the
      // second check inside the lock keeps two first callers from creating two managers.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
