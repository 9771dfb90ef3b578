package com.rennovik.transport.shipper.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.AppComponent;
import unnamed.ChangeTransportPopupViewModel;

/**
 * The base Hilt gives MainService (no Hilt processor runs in this build): a LifecycleService whose
 * fields are injected from the application's component before onCreate goes on.
 */
public abstract class Hilt_MainService extends LifecycleService implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        if (!injected) {
            injected = true;
            MainService service = (MainService) this;
            service.setHttpProcessor(((AppComponent) generatedComponent()).apiServiceProvider.get());
            service.setAlertTransportPopup(new ChangeTransportPopupViewModel());
        }
        super.onCreate();
    }
}
