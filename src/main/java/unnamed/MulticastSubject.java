/*
 * Hot multicast subject: each value, error or completion it receives goes to the observers
 * subscribed at that moment. Observers live in a copy-on-write array inside an AtomicReference,
 * which add and remove replace through compare-and-set retries. Emission can therefore iterate a
 * snapshot without locking. Termination swaps in the TERMINATED array for good, and the stored
 * error lets later subscribers get the same error, or completion, at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubject<T> extends Observable<T> {

    /**
     * Compared by identity, so it must stay a distinct instance from EMPTY even though both have
     * length 0.
     */
    public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];

    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];

    public Throwable error;

    public final AtomicReference<PublishDisposable<T>[]> observers = new AtomicReference<>(EMPTY);

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        PublishDisposable<T> ps = new PublishDisposable<>(observer, this);
        // onSubscribe runs first so the observer can dispose at once. Such a dispose finds nothing
        // to remove, hence the check after add.
        observer.onSubscribe(ps);
        if (add(ps)) {
            if (ps.get()) {
                remove(ps);
            }
        } else {
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        if (observers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public final void onNext(T t) {
        if (t == null) {
            throw ObjectUtils.createNullPointerException("onNext called with a null value." );
        }
        // Iterates a snapshot: observers added during the loop miss this value, and those disposed
        // meanwhile are skipped.
        for (PublishDisposable<T> ps : observers.get()) {
            if (!ps.get()) {
                ps.downstream.onNext(t);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (t == null) {
            throw ObjectUtils.createNullPointerException("onError called with a null Throwable." );
        }
        if (observers.get() == TERMINATED) {
            Plugins.onError(t);
            return;
        }
        error = t;
        // getAndSet lets only one terminating call reach the old observers. An observer already
        // disposed gets its error routed to Plugins.onError.
        for (PublishDisposable<T> ps : observers.getAndSet(TERMINATED)) {
            if (ps.get()) {
                Plugins.onError(t);
            } else {
                ps.downstream.onError(t);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (observers.get() == TERMINATED) {
            return;
        }
        for (PublishDisposable<T> ps : observers.getAndSet(TERMINATED)) {
            if (!ps.get()) {
                ps.downstream.onComplete();
            }
        }
    }

    boolean add(PublishDisposable<T> ps) {
        for (;;) {
            PublishDisposable<T>[] array = observers.get();

            if (array == TERMINATED) {
                return false;
            }

            int len = array.length;

            @SuppressWarnings("unchecked")
            PublishDisposable<T>[] next = new PublishDisposable[len + 1];
            System.arraycopy(array, 0, next, 0, len);
            next[len] = ps;

            // A failed compare-and-set means another thread replaced the array, so the loop copies
            // the new one and retries. Example: 2 observers become a 3-element array with ps last.
            if (observers.compareAndSet(array, next)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void remove(PublishDisposable<T> ps) {
        for (;;) {
            PublishDisposable<T>[] a = observers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            int len = a.length;
            int j = -1;

            for (int i = 0; i < len; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            PublishDisposable<T>[] next;
            if (len == 1) {
                next = EMPTY;
            } else {
                next = new PublishDisposable[len - 1];
                System.arraycopy(a, 0, next, 0, j);
                // Example: with len 3 and j 1, a[0] goes to next[0] and a[2] to next[1]. Removing
                // the sole observer reuses EMPTY instead.
                System.arraycopy(a, j + 1, next, j, len - j - 1);
            }
            if (observers.compareAndSet(a, next)) {
                return;
            }
        }
    }

    public static final class PublishDisposable<T> extends AtomicBoolean implements Disposable2 {

        private static final long serialVersionUID = 3562861878281475070L;

        public final Observer<? super T> downstream;

        public final MulticastSubject<T> parent;

        public PublishDisposable(Observer<? super T> downstream, MulticastSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public final void dispose() {
            // The flag flip makes dispose run its removal at most once, however often it is
            // called.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

    }

}
