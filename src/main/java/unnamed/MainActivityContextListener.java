/*
 * Runs dependency injection for the shipper main screen when its context becomes available, using
 * the activity's injected flag as the once-only guard and its generated component as the injector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.shipper.ui.Hilt_MainActivity;
import com.rennovik.transport.shipper.ui.MainActivity;

public final class MainActivityContextListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public MainActivityContextListener(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MainActivity activity = this.activity;
    // Inject only once, on the first available context
    if (!activity.injected) {
      activity.injected = true;
      // The cast throws ClassCastException if the generated component does not implement
      // MainActivityInjector.
      MainActivityInjector injector = (MainActivityInjector) activity.generatedComponent();
      MainActivity mainActivity = (MainActivity) activity;
      injector.injectMainActivity();
    }
  }
}
