/*
 * Base class for the code-login fragment that prepares dependency-injection state before the
 * subclass code runs. One FragmentComponentManager is created lazily under a lock, the host
 * context is wrapped once by ensureContext and cast to
 * ViewComponentManager.FragmentContextWrapper, and that wrapper backs getContext. The first call
 * of either onAttach overload casts the generated component to CodeLoginDisposable and calls
 * dispose; the injected flag keeps it to one call per instance.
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

import unnamed.CodeLoginDisposable;
import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CodeLoginFragment extends AppSmartFragment implements GeneratedComponentManager {
  /**
   * Guards the component call in onAttach; both overloads can run for a single attach because
   * androidx's onAttach(Context) forwards to onAttach(Activity) when there is a host activity.
   */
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

  /**
   * ensureContext builds it only while it is null; the cast requires createContextWrapper to
   * return this wrapper type.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextReady;

  public final void ensureContext() {
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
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
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater gets its own wrapper built from the base inflater, separate from
    // componentContext, so views it inflates carry this fragment in their context.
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
      CodeLoginDisposable component = (CodeLoginDisposable) generatedComponent();
      CodeLoginFragment fragment = (CodeLoginFragment) this;
      component.dispose();
    }

  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching this instance to a different activity after the wrapper exists; the first
    // attach passes because componentContext is still null.
    Preconditions.checkArgument(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      CodeLoginDisposable component = (CodeLoginDisposable) generatedComponent();
      CodeLoginFragment fragment = (CodeLoginFragment) this;
      component.dispose();
    }
  }
}
