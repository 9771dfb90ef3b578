package com.rennovik.transport.shipper;

import unnamed.ApplicationModule;

/**
 * The component supplier of Hilt_ShipperApplication: hands the application (this$0) to
 * LazyComponentProvider, which builds the AppComponent around it on first use.
 */
public final class Hilt_ShipperApplication$Supplier implements ApplicationModule {
    public final Hilt_ShipperApplication this$0;

    public Hilt_ShipperApplication$Supplier(Hilt_ShipperApplication application) {
        this.this$0 = application;
    }
}
