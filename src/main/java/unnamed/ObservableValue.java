package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * A value holder whose observers are bound to a LifecycleOwner and tracked through wrappers.
 */
public interface ObservableValue<T> {

    void setValue(T t);

    /** Sets the value from any thread; observers get it on the main thread. */
    void post(T t);

    void onAttach(@NonNull ObserverWrapper observerWrapper);

    void onDetach(@NonNull ObserverWrapper observerWrapper);

    void observe(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<T> observer);
}
