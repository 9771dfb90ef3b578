/*
 * Declares an empty abstract base type that only gathers many callback, injector and lifecycle
 * interfaces, including two Hilt internal manager interfaces, so one concrete subclass can be
 * passed to code expecting any of them.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A concrete subclass must implement every abstract method these interfaces declare.
 */
public abstract class BaseComponent implements Reloadable, ChatEventListener, Observer2, Listener1, Completable, Dismissable, Notifier, Callback3, Callback4, Releasable3, Sink, Handler2, Emitter, Emitter2, Hook, Hook2, FinishCallback, ReadyCallback, Executable, Binder, MapAddressSelectorActivityInjector, Registrar, Tracker, RouteActivitiesInjector, Notifiable, VoidCallback, ActionCallback3, Task, UpdateListener, Releasable2, Disposable4, Stoppable, Lock, Closer, ActionCallback, Poller, InformationActivityInjector, Refreshable, Action3, Callback2, Monitor, Scheduler, ActivityComponent, RefreshCallback, ActionCallback2, Refreshable3, Dispatcher, Watcher, VoidAction, FragmentViewModelFactories.Provider, dagger.hilt.android.internal.managers.a.a_2, ViewComponentManager.a, ViewModelFactoryContract {
}
