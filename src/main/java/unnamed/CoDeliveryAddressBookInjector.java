/*
 * Performs one-time dependency injection for the co-delivery address book activity when its
 * context becomes available. The listener keeps the activity, checks and sets the activity's
 * injected flag, then has the activity's generated component run the injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.CoDeliveryAddressBookActivity;
import com.rennovik.transport.home.activity.Hilt_CoDeliveryAddressBookActivity;

public final class CoDeliveryAddressBookInjector
      implements OnContextAvailableListener {
   public final Hilt_CoDeliveryAddressBookActivity activity;

public CoDeliveryAddressBookInjector(Hilt_CoDeliveryAddressBookActivity activity) {
   this.activity = activity;
}

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_CoDeliveryAddressBookActivity activity = this.activity;
      // The flag is set before injecting, so later context callbacks find it true and injection
      // runs at most once per activity instance.
      if (!activity.injected) {
         activity.injected = true;
         CoDeliveryAddressBookActivity_GeneratedInjector injector = (CoDeliveryAddressBookActivity_GeneratedInjector) activity.generatedComponent();
         // cast ensures the instance is the concrete activity being injected
         CoDeliveryAddressBookActivity target = (CoDeliveryAddressBookActivity) activity;
         injector.injectCoDeliveryAddressBookActivity();
      }
   }
}
