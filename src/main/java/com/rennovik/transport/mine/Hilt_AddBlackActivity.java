package com.rennovik.transport.mine;

import androidx.lifecycle.ViewModelProvider;

import com.rennovik.core.ui.AppSmartActivity;

import unnamed.AddBlackActivityContextListener;
import unnamed.FragmentViewModelFactories;
import unnamed.p2;
import unnamed.xh0;

/**
 * This base for AddBlackActivity creates its component manager lazily and sends default ViewModel
 * creation through the factory helper.
 */
public abstract class Hilt_AddBlackActivity extends AppSmartActivity implements xh0 {
    public volatile p2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AddBlackActivity() {
        // Registering in the constructor puts the listener in place before onCreate, when the
        // activity context becomes available.
        addOnContextAvailableListener(new AddBlackActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock. The volatile field makes the manager
        // visible to every thread once it is set.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new p2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
