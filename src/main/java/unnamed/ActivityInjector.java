/*
 * Supplies dependencies to two kinds of object: a scan view receives the hosting FragmentActivity,
 * and an order-tracking popup receives the API service from the app component. The activity comes
 * from a provider built once in the constructor, which reads the activity held by the action
 * handler and casts it.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.rennovik.core.ui.scankit.HmsScanView;
import com.rennovik.transport.order.widget.OrderTrackPop;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityInjector extends BaseActivityInjector {
    public final AppComponent component;

    public Provider<FragmentActivity> activityProvider;

    public ActivityInjector(AppComponent appComponent, ActivityComponent activityComponent, ActionHandler moduleActivity) {
        this.component = appComponent;
        // DoubleCheck memoizes the provider: the first get() runs the cast, and every later get()
        // returns that same instance.
        activityProvider =
                DoubleCheck.provider(new ActivityProvider<>(moduleActivity));
    }

    @Override
    public void injectScanView(HmsScanView view) {
        view.activity = activityProvider.get();
    }

    @Override
    public void injectOrderTrackPop(OrderTrackPop orderTrackPop) {
        orderTrackPop.httpProcessor = component.apiServiceProvider.get();
    }

    public static final class ActivityProvider<T> implements Provider<T> {
        public final ActionHandler module;

        public ActivityProvider(ActionHandler module) {
            this.module = module;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            Activity activity = module.activity;
            FragmentActivity fragmentActivity;
            // A host that is not a FragmentActivity fails here with an IllegalStateException
            // naming it; a null activity passes the cast and is rejected by checkNotNull below.
            try {
                fragmentActivity = (FragmentActivity) activity;
            } catch (ClassCastException e) {
                throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
            }
            Preconditions.checkNotNull(fragmentActivity);
            return (T) fragmentActivity;
        }
    }
}
