/*
 * Dagger Hilt wiring for a fragment: a fragment component manager is created lazily and shared by
 * injection and the view-model factory. The first onAttach, through either overload, builds a
 * context wrapper and injects the HomeFragment instance a single time. getContext and
 * onGetLayoutInflater then hand out contexts wrapped around this fragment, so inflated views get a
 * context tied to it.
 */
package com.rennovik.transport.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.HomeFragmentInjector;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment extends AppSmartFragment implements GeneratedComponentManager {
  /**
   * Built from the host context by initContextWrapper and then reused, even by getContext after
   * the host context is gone.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the stored wrapper although the fragment no longer has a
   * host context.
   */
  public boolean fixFlagEnabled;

  public boolean componentInjected = false;

  public final Object componentManagerLock = new Object();

  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile makes a manager created on one thread visible to the
    // others, and the lock stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: after detach super.getContext() is null; with the flag false this returns null,
    // while with it true the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !fixFlagEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Whichever onAttach overload runs first does the injection; later calls and re-attaches skip
    // it. The cast fails unless this object is a HomeFragment.
    if (!componentInjected) {
      componentInjected = true;
      ((HomeFragmentInjector) generatedComponent()).injectHomeFragment(((HomeFragment) this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity than
    // the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((HomeFragmentInjector) generatedComponent()).injectHomeFragment(((HomeFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the host inflater's settings but swaps in a context wrapper bound to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // The flag is read only here, in the same step as the wrapper is built, so both keep the
    // values from the first attach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fixFlagEnabled = FragmentFixFlag.isEnabled(super.getContext());
    }
  }
}
