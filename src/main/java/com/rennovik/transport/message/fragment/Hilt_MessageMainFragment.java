/*
 * Gives the fragment a Hilt component that is built only when first needed and injects the
 * fragment once, on its first attach. It also wraps the fragment's context and layout inflater so
 * that views and view models resolve through that component. Both onAttach overloads call
 * initContextWrapper before injecting, and the shared injected flag stops a later attach from
 * injecting again. getContext returns the wrapper built from the base context, not the raw
 * context.
 */
package com.rennovik.transport.message.fragment;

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
import unnamed.MessageMainFragmentInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MessageMainFragment extends AppSmartFragment implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that reads this field without taking componentLock still sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Built from the first base context and then kept; the Activity overload of onAttach checks
     * that any later attach comes from the same activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * When true, getContext still returns the wrapper after the base context has become null.
     */
    public boolean hasInjectedContext;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each building one.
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
        // Returns null only when the base context is null and the flag is off; in every other case
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can supply view models, with the superclass
        // factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper has to exist before injection so that injected members get the
        // component-aware context.
        initContextWrapper();
        // The flag is set before injecting, so a repeat attach, or the other onAttach overload,
        // skips injection.
        if (!injected) {
            injected = true;
            MessageMainFragmentInjector component = (MessageMainFragmentInjector) generatedComponent();
            MessageMainFragment fragment = (MessageMainFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment get a context tied to the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment is attached to a second activity, because the kept wrapper
        // still points to the first one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MessageMainFragmentInjector component = (MessageMainFragmentInjector) generatedComponent();
            MessageMainFragment fragment = (MessageMainFragment) this;
            component.inject();
        }
    }

    public final void initContextWrapper() {
        // This guard keeps the first wrapper, so a later call with a new base context does not
        // replace it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = FragmentFixFlag.isEnabled(super.getContext());
        }
    }
}
