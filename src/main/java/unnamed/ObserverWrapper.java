package unnamed;

import androidx.lifecycle.Observer;

/**
 * Wraps an observer of an ObservableValue so that it can be attached without a lifecycle owner.
 */
public class ObserverWrapper<T> implements Observer<T> {
    public final Observer<T> observer;

    public ObserverWrapper(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(T t) {
        observer.onChanged(t);
    }
}
