/*
 * Prepares JointOrderFragment for Hilt: generatedComponent builds the FragmentComponentManager
 * once, ensureContextWrapper wraps the host context once, and the first onAttach passes this
 * fragment to the component's injectJointOrderFragment. getContext and onGetLayoutInflater hand
 * out contexts tied to this fragment, and ViewModels come from Hilt's fragment factory layered
 * over the default one.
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

import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.JointOrderFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_JointOrderFragment extends AppSmartFragment implements GeneratedComponentManager {
    /**
     * Narrowed to Hilt's FragmentContextWrapper; the cast in ensureContextWrapper throws
     * ClassCastException if another type comes back.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Defaults to false, so before the first attach getContext returns null like an unattached
     * plain fragment.
     */
    public boolean isHiltContext;

    @Override
    public final Object generatedComponent() {
        // The lock is only entered while the manager is missing; the repeat check inside stops a
        // second creation by a thread that waited.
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
        // With an activity host this reaches onAttach(Activity) first, which does the wrapping and
        // injection; the lines after then do nothing.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((JointOrderFragmentComponent)this.generatedComponent()).injectJointOrderFragment((JointOrderFragment)this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping happens on each call, around the inflater's own context, not the cached
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentFixFlag.isEnabled(super.getContext());
        }

    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against reuse under a new activity: the cached wrapper is never replaced, so an
        // activity mismatch throws instead.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((JointOrderFragmentComponent)this.generatedComponent()).injectJointOrderFragment((JointOrderFragment)this);
        }

    }
}
