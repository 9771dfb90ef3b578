/*
 * Builds the component chain below the application component. build() makes a RetainedComponent
 * that holds the app component and its own retained lifecycle. Builders made from that component
 * take their one required input, the activity or the SavedStateHandle, through a chained setter,
 * then check it in build() and pass it on with the app component and the retained component.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component of the application component; that component builds the
 * activity components (ActivityInjector) and the view-model components (ViewModelProviderRegistry).
 */
public final class ComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityComponent build() {
        // Each call makes a new RetainedComponent and with it a new retained lifecycle; nothing is
        // cached here.
        return new RetainedComponent(appComponent);
    }

    public static final class RetainedComponent implements ActivityComponent {
        public final AppComponent appComponent;
        /**
         * Obtained once per RetainedComponent, so every activity component built from it shares
         * this lifecycle.
         */
        public final ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        public RetainedComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A fresh builder per call; all of them point back to this retained component.
            return new ActivityBuilder(this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final RetainedComponent retained;
        public Activity activity;

        public ActivityBuilder(RetainedComponent retained) {
            this.retained = retained;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityInjector build() {
            // activity() must be called before build(); otherwise Preconditions throws
            // NullPointerException.
            Preconditions.checkNotNull(activity);
            ActivityInjector injector = new ActivityInjector(retained.appComponent, retained, new ActionHandler(activity));
            // The retained component and the activity are also set as fields on the injector, next
            // to what its constructor takes.
            injector.retained = retained;
            injector.activity = activity;
            return injector;
        }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final RetainedComponent retained;
        public SavedStateHandle savedStateHandle;

        public ViewModelBuilder(RetainedComponent retained) {
            this.retained = retained;
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The given lifecycle is ignored; only the SavedStateHandle reaches the built
            // component.
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // savedStateHandle() must be called first; a missing handle throws
            // NullPointerException here.
            Preconditions.checkNotNull(savedStateHandle);
            return new ViewModelProviderRegistry(retained.appComponent, retained, savedStateHandle);
        }
    }
}
