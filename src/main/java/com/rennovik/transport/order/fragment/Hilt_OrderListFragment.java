/*
 * Abstract base that gives OrderListFragment its Dagger Hilt wiring on top of AppSmartFragment. A
 * lazily built FragmentComponentManager supplies the component. The first onAttach call wraps the
 * host context and calls inject on the component. From then on, getContext and onGetLayoutInflater
 * expose the wrapped context in place of the plain one. Hilt's fragment factory handles view
 * models and delegates to the inherited factory.
 */
package com.rennovik.transport.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.OrderListFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OrderListFragment extends AppSmartFragment implements GeneratedComponentManager {

  // Generated fields
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasHiltContext;
  /**
   * Volatile, so the manager published under componentLock is visible fully constructed to readers
   * that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped before inject is called, so only the first of the two onAttach paths injects.
   */
  public boolean injectionDone = false;

  @Override
  public final Object generatedComponent() {
    // The unlocked test keeps later calls cheap. The locked re-test means two threads arriving
    // together still end up with one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null is returned only while there is no base context and the flag is false. Otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the inherited one, which it receives as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      OrderListFragmentComponent component = (OrderListFragmentComponent) generatedComponent();
      OrderListFragment fragment = (OrderListFragment) this;
      component.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Views inflated with the clone get the wrapped context, and the inflater from the superclass
    // is not modified.
    return layoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Creates the context wrapper once and reads the fragment context flag
  public final void initContextWrapper() {
    // Runs once per fragment instance, so a later attach keeps the first wrapper and its activity.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentFixFlag.isEnabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, when the wrapper is still null. After that it throws
    // IllegalArgumentException if the stored wrapper belongs to another activity.
    Preconditions.checkArgument(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Ordered after the check because creating the wrapper first would make the first attach
    // compare against itself.
    initContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      OrderListFragmentComponent component = (OrderListFragmentComponent) generatedComponent();
      OrderListFragment fragment = (OrderListFragment) this;
      component.inject();
    }
  }
}
