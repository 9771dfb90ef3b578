/*
 * Base class for a bottom-sheet dialog fragment that sets up dependency-injection state before its
 * subclass runs. It lazily creates one FragmentComponentManager, wraps the host context once in
 * ensureContext, and serves that wrapper from getContext and a cloned inflater from
 * onGetLayoutInflater. On the first attach, through either onAttach overload, it casts the
 * generated component to Releasable and calls release, guarded by the injected flag so this
 * happens once per instance.
 */
package com.rennovik.transport.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.widget.BottomDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import unnamed.Releasable;

public abstract class Hilt_PayPriceDetailFragment extends BottomDialogFragment implements GeneratedComponentManager {
  /**
   * Set on first attach so the component call in onAttach runs once, even though androidx's
   * onAttach(Context) also calls onAttach(Activity) when a host activity exists.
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

  /**
   * Volatile so the double-checked null test in generatedComponent sees a fully built manager from
   * any thread.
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

  public ContextWrapper componentContext;

  /**
   * Read by getContext once the base context is gone; it is only assigned inside ensureContext, so
   * it stays false until a wrapper exists.
   */
  public boolean contextReady;

  public final void ensureContext() {
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext =
          FragmentComponentManager.createContextWrapper(baseContext, this);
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
      Releasable component = (Releasable) generatedComponent();
      PayPriceDetailFragment fragment = (PayPriceDetailFragment) this;
      component.release();
    }

  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the wrapper was already built for a different activity, as happens when this
    // instance is attached to a new host.
    Preconditions.checkArgument(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      Releasable component = (Releasable) generatedComponent();
      PayPriceDetailFragment fragment = (PayPriceDetailFragment) this;
      component.release();
    }
  }
}
