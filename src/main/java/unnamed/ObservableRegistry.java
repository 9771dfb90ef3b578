package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event bus: one live value per key, created on first use by AppHelper.getOrCreate.
 * A posted value reaches the observers whose owners are at least started, on the main thread.
 */
public final class ObservableRegistry {
    public final Map<String, ObservableValue<?>> entries = new HashMap<>();

    public static final class Holder {
        public static final ObservableRegistry cache = new ObservableRegistry();
    }

    public final class Entry<T> implements ObservableValue<T> {
        public final String key;
        private final MutableLiveData<T> liveData = new MutableLiveData<>();

        public Entry(String key) {
            this.key = key;
        }

        @Override
        public void setValue(T t) {
            liveData.setValue(t);
        }

        @Override
        public void post(T t) {
            liveData.postValue(t);
        }

        @Override
        public void onAttach(@NonNull ObserverWrapper observerWrapper) {
            liveData.observeForever(observerWrapper);
        }

        @Override
        public void onDetach(@NonNull ObserverWrapper observerWrapper) {
            liveData.removeObserver(observerWrapper);
        }

        @Override
        public void observe(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<T> observer) {
            liveData.observe(lifecycleOwner, observer);
        }
    }
}
