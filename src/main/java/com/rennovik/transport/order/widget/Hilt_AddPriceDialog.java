/*
 * Base for the price dialog fragment that connects it to Hilt. Either onAttach builds a context
 * wrapper once and injects on the first attach only, through the entry point taken from
 * generatedComponent. getContext and onGetLayoutInflater hand out the wrapped context instead of
 * the host's, and generatedComponent creates a single FragmentComponentManager under a lock. The
 * Activity overload of onAttach also refuses reattachment to a different activity.
 */
package com.rennovik.transport.order.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.AddPriceDialogEntryPoint;
import unnamed.FragmentFixFlag;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddPriceDialog extends AppCompatDialogFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read through FragmentFixFlag when the wrapper is created; while it is false, getContext
     * returns null once the fragment has no host context.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile for the unlocked first check in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // When detached, this returns null unless the flag is set, in which case the wrapper made
        // at attach time is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    // The shared flag makes injection run once, even though both onAttach overloads reach this
    // block.
    if (!injected) {
      injected = true;
      AddPriceDialogEntryPoint entryPoint = (AddPriceDialogEntryPoint) generatedComponent();
      AddPriceDialog dialog = (AddPriceDialog) this;
      entryPoint.inject();
    }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper context means views inflated for this dialog get
        // the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the Hilt context wrapper around the host context once.
     */
    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag, and later calls keep both as
        // they are.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentFixFlag.isEnabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // This passes on the first attach, when there is no wrapper yet, or when the wrapper
        // resolves to the same activity; otherwise checkState throws with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
    // Same single-injection guard as the Context overload, so whichever overload runs first does
    // the injection.
    if (!injected) {
      injected = true;
      AddPriceDialogEntryPoint entryPoint = (AddPriceDialogEntryPoint) generatedComponent();
      AddPriceDialog dialog = (AddPriceDialog) this;
      entryPoint.inject();
    }
    }
}
