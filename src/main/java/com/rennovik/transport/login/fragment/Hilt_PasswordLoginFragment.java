/*
 * Base class for the password-login fragment, carrying the injection setup its subclass relies on.
 * It lazily builds a single FragmentComponentManager with double-checked locking, wraps the host
 * context once in ensureContext as a ViewComponentManager.FragmentContextWrapper, and returns that
 * wrapper from getContext. On first attachment through either onAttach overload it casts the
 * generated component to PasswordLoginReloadable and calls reload, with the injected flag ensuring
 * one call per instance.
 */
package com.rennovik.transport.login.fragment;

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
import unnamed.PasswordLoginReloadable;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PasswordLoginFragment extends AppSmartFragment implements GeneratedComponentManager {
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Without a base context, the wrapped context is only handed out when the flag is set
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Volatile so a thread that sees it non-null in generatedComponent also sees the finished
   * manager without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Taken from FragmentFixFlag.isEnabled on the base context when the wrapper is built; while
   * false, getContext returns null whenever the base context is null, for example after detach.
   */
  public boolean contextReady;

  public final void ensureContext() {
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      // Evaluated only when the wrapper is built, so later changes in what isEnabled returns are
      // not seen by getContext.
      contextReady = FragmentFixFlag.isEnabled(super.getContext());
    }
  }

  /**
   * Get a {@code LayoutInflater} cloned into a context wrapper for this fragment.
   *
   * @see #getContext()
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clones the framework inflater so inflation uses a fragment-aware wrapper instead of the
    // plain host context.
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      PasswordLoginReloadable component = (PasswordLoginReloadable) generatedComponent();
      PasswordLoginFragment fragment = (PasswordLoginFragment) this;
      component.reload();
    }

  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when componentContext was built for another activity, meaning this instance outlived
    // its first host; a null componentContext passes.
    Preconditions.checkArgument(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      PasswordLoginReloadable component = (PasswordLoginReloadable) generatedComponent();
      PasswordLoginFragment fragment = (PasswordLoginFragment) this;
      component.reload();
    }
  }
}
