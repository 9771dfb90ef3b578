/*
 * Prepares ExtraServiceSelectorFragment, a bottom dialog fragment, for Hilt injection. The
 * FragmentComponentManager is built on first demand, the host context is wrapped on first attach,
 * and the component's injection step runs once, guarded by the injected flag. Since
 * onAttach(Context) can itself lead into onAttach(Activity), either may do the work, and the other
 * then finds it done.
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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ExtraServiceSelectorFragmentComponent;
import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ExtraServiceSelectorFragment extends BottomDialogFragment implements GeneratedComponentManager {
    /**
     * Plain ContextWrapper type, so no cast is needed when it is built.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on every call once the manager exists.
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
        // Before any attach, with the flag still false, this returns null rather than building a
        // wrapper around a null host context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass's default factory as the fallback inside Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Checked in both overloads, so whichever runs first injects and the other skips.
        if (!this.injected) {
            this.injected = true;
            ExtraServiceSelectorFragmentComponent component = (ExtraServiceSelectorFragmentComponent)this.generatedComponent();
            ExtraServiceSelectorFragment fragment = (ExtraServiceSelectorFragment)this;
            component.injectExtraServiceSelectorFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning rather than changing the inflater leaves the base class's inflater with its own
        // context while this fragment's views get the Hilt-aware one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext avoids recursing through this class's getContext, which calls this
            // method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentFixFlag.isEnabled(super.getContext());
        }

    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
        // activity, since it is never rebuilt.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ExtraServiceSelectorFragmentComponent component = (ExtraServiceSelectorFragmentComponent)this.generatedComponent();
            ExtraServiceSelectorFragment fragment = (ExtraServiceSelectorFragment)this;
            component.injectExtraServiceSelectorFragment();
        }

    }
}
