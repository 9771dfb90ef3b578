/*
 * Prepares CoDeliveryExtraServiceSelectorFragment, a bottom dialog fragment, for Hilt.
 * generatedComponent builds the FragmentComponentManager lazily under a lock; ensureContextWrapper
 * wraps the host context once and records the FragmentFixFlag setting; each onAttach overload
 * calls it and then, on the first attach only, runs the component's injection step. getContext,
 * the inflater and the ViewModel factory then hand out Hilt-aware versions.
 */
package com.rennovik.transport.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.widget.BottomDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.CoDeliveryExtraServiceSelectorFragmentComponent;
import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CoDeliveryExtraServiceSelectorFragment extends BottomDialogFragment implements GeneratedComponentManager {
    /**
     * Typed as Hilt's FragmentContextWrapper rather than plain ContextWrapper;
     * ensureContextWrapper casts to fit.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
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
        // Mirrors a plain fragment by reporting null when detached, unless the flag recorded at
        // attach keeps the wrapper available.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one taken from the superclass, which stays the fallback
        // for ViewModels outside Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // When the host has an activity, this super call invokes onAttach(Activity) below, which
        // builds the wrapper and injects before these lines run with nothing left to do.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CoDeliveryExtraServiceSelectorFragmentComponent component = (CoDeliveryExtraServiceSelectorFragmentComponent)this.generatedComponent();
            CoDeliveryExtraServiceSelectorFragment fragment = (CoDeliveryExtraServiceSelectorFragment)this;
            component.injectCoDeliveryExtraServiceSelectorFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Only the context changes: the inflater the base class supplies is cloned around a
        // wrapper tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because this class's getContext calls this method; the cast
            // throws ClassCastException if the wrapper comes back as another type.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentFixFlag.isEnabled(super.getContext());
        }

    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity: the wrapper and injected state stay
        // from the first attach and would point at the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CoDeliveryExtraServiceSelectorFragmentComponent component = (CoDeliveryExtraServiceSelectorFragmentComponent)this.generatedComponent();
            CoDeliveryExtraServiceSelectorFragment fragment = (CoDeliveryExtraServiceSelectorFragment)this;
            component.injectCoDeliveryExtraServiceSelectorFragment();
        }

    }
}
