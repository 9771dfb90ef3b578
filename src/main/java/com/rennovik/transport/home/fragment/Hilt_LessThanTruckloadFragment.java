/*
 * Prepares LessThanTruckloadFragment for Hilt. The component manager is created on first request
 * with double-checked locking; the host context is wrapped the first time either onAttach overload
 * or getContext needs it; and the component's injection step runs once, on the first attach.
 * Overriding getContext, onGetLayoutInflater and the ViewModel factory makes the fragment's
 * consumers see Hilt's versions.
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

import com.rennovik.core.ui.AppSmartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.LessThanTruckloadFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LessThanTruckloadFragment extends AppSmartFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first ensureContextWrapper call and is never replaced afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read without the lock on every call, so it is volatile to publish the manager safely between
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One-way switch: set on the first attach and checked by both overloads, so the injection step
     * is not repeated.
     */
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
        if (super.getContext() == null && !this.isHiltContext) {
            // Null only when detached and the flag is off; a fragment attached even once with the
            // flag on keeps returning its wrapper.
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
        // May run onAttach(Activity) below when the host has an activity, which then does the
        // wrapping and injection first.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LessThanTruckloadFragmentComponent component = (LessThanTruckloadFragmentComponent)this.generatedComponent();
            LessThanTruckloadFragment fragment = (LessThanTruckloadFragment)this;
            component.injectLessThanTruckloadFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same host context as the wrapper, at the same moment, so the two stay
            // consistent.
            this.isHiltContext = FragmentFixFlag.isEnabled(super.getContext());
        }

    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the kept wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LessThanTruckloadFragmentComponent component = (LessThanTruckloadFragmentComponent)this.generatedComponent();
            LessThanTruckloadFragment fragment = (LessThanTruckloadFragment)this;
            component.injectLessThanTruckloadFragment();
        }

    }
}
