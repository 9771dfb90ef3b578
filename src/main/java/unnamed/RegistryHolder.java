/*
 * Holds four atomic slots for registry objects behind a shared DEFAULT instance; only the
 * SubclassRegistry slot is filled here, lazily through a compare-and-set loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RegistryHolder {
   public final AtomicReference<PrimaryRegistry> firstRef = new AtomicReference<>();
   public final AtomicReference<SecondaryRegistry> secondRef = new AtomicReference<>();
   public final AtomicReference<TertiaryRegistry> thirdRef = new AtomicReference<>();
   public final AtomicReference<SubclassRegistry> lazyRef = new AtomicReference<>();
   public static final RegistryHolder DEFAULT = new RegistryHolder();

   public RegistryHolder() {
   }

   // Creates the registry on first use; concurrent callers all end up with the same instance.
   public final SubclassRegistry getOrCreateLazy() {
      // A thread that loses the race throws away the registry it just built; the loop stops as
      // soon as the slot is non-null.
      while (this.lazyRef.get() == null && !this.lazyRef.compareAndSet(null, new SubclassRegistry())) {
      }

      return this.lazyRef.get();
   }
}
