/*
 * Creates the application's AppComponent on the first generatedComponent call and returns that
 * same instance afterwards, using double-checked locking on a private lock.
 */
package unnamed;

import com.rennovik.transport.shipper.Hilt_ShipperApplication$Supplier;

import dagger.hilt.internal.GeneratedComponentManager;

public final class LazyComponentProvider implements GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    public final ApplicationModule outerComponent;
    /**
     * Volatile, so the unlocked first check sees a fully built component.
     */
    public volatile AppComponent component;

    public LazyComponentProvider(Hilt_ShipperApplication$Supplier supplier) {
        this.outerComponent = supplier;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // The cast relies on the constructor, which only stores a
                    // Hilt_ShipperApplication$Supplier.
                    Hilt_ShipperApplication$Supplier supplier = (Hilt_ShipperApplication$Supplier) this.outerComponent;
                    this.component = new AppComponent(new AppContextHolder(supplier.this$0), new AppModule(), ImageEngineImpl.INSTANCE, MediaPushUtils.INSTANCE, MediaPushUtils.INSTANCE);
                }
            }
        }
        return this.component;
    }
}
