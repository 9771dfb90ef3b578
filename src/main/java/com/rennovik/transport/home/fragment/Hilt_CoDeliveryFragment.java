/*
 * Prepares CoDeliveryFragment for Hilt by holding a lazily built FragmentComponentManager and a
 * wrapped host context. On the first attach through either onAttach overload, the wrapper is built
 * and the component's injectCoDeliveryFragment receives this fragment; later attaches only recheck
 * the activity. getContext, inflation and ViewModel creation are then routed through Hilt.
 */
package com.rennovik.transport.home.fragment;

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

import unnamed.CoDeliveryFragmentComponent;
import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CoDeliveryFragment extends AppSmartFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile pairs with the double-checked lock in generatedComponent so a manager set on one
     * thread is seen whole on another.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager; reads after creation take no lock.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null means detached without the flag; in every other case the call ensures the wrapper
        // exists and returns it.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            // Marked before injecting and never cleared, so injection happens at most once per
            // instance.
            this.injected = true;
            ((CoDeliveryFragmentComponent)this.generatedComponent()).injectCoDeliveryFragment((CoDeliveryFragment)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded only when the wrapper is first built, so it stays fixed for this instance.
            this.isHiltContext = FragmentFixFlag.isEnabled(super.getContext());
        }

    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the existing one belongs to the same activity; any
        // other activity means the instance is attaching to a new host, and the check throws
        // IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CoDeliveryFragmentComponent)this.generatedComponent()).injectCoDeliveryFragment((CoDeliveryFragment)this);
        }

    }
}
