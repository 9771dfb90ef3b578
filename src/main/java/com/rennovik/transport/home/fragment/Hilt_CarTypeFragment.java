/*
 * Prepares CarTypeFragment for Hilt: it lazily builds a FragmentComponentManager, wraps the host
 * context, and asks the generated component to inject once on first attach. Both onAttach
 * overloads create the wrapper before injecting, so getContext and inflation see the wrapped
 * context from then on. ViewModel creation is routed through Hilt's fragment factory.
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

import unnamed.CarTypeFragmentComponent;
import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CarTypeFragment extends AppSmartFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager once
     * another thread has set it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so the injection step runs at most once per instance even though both onAttach
     * overloads reach it.
     */
    public boolean injected = false;
    /**
     * Taken from FragmentFixFlag when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean isHiltContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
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
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // When the host has an activity, this super call runs onAttach(Activity) below, which
        // creates the wrapper and injects first; the steps here then find both done.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CarTypeFragmentComponent component = (CarTypeFragmentComponent) generatedComponent();
            CarTypeFragment fragment = (CarTypeFragment) this;
            component.injectCarTypeFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because this class's getContext calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentFixFlag.isEnabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an earlier attach already built a wrapper for a different activity, since the
        // wrapper and injected state are kept across attaches.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CarTypeFragmentComponent component = (CarTypeFragmentComponent) generatedComponent();
            CarTypeFragment fragment = (CarTypeFragment) this;
            component.injectCarTypeFragment();
        }
    }
}
