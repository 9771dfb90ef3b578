/*
 * Runs dependency injection for the add-driver screen when its context becomes available, using
 * the activity's injected flag as the once-only guard and its generated component as the injector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.mine.AddDriverActivity;
import com.rennovik.transport.mine.Hilt_AddDriverActivity;

public final class AddDriverContextListener implements OnContextAvailableListener {
  public final Hilt_AddDriverActivity activity;

  public AddDriverContextListener(Hilt_AddDriverActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AddDriverActivity activity = this.activity;
    // Inject only once, on the first available context
    if (!activity.injected) {
      activity.injected = true;
      // The cast throws ClassCastException if the generated component does not implement
      // AddDriverActivityInjector.
      AddDriverActivityInjector injector = (AddDriverActivityInjector) activity.generatedComponent();
      AddDriverActivity addDriverActivity = (AddDriverActivity) activity;
      injector.injectAddDriverActivity();
    }
  }
}
