/*
 * Emits each element of an Iterable to an Observer2 and then completes. subscribeActual gets the
 * iterator and checks hasNext; a failure there or an empty source ends the subscription at once,
 * after an EmptyDisposable has been handed over. Otherwise an IterableSubscription goes to
 * onSubscribe. If the observer asked for fusion during that call, it pulls elements itself through
 * poll; otherwise subscribeActual pushes them in a loop that stops on disposal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class IterableObservable<T> extends BaseStream<T> {
    public final Iterable<? extends T> source;

    /**
     * Used both by the push loop and by a fusing consumer; fusion must be requested inside
     * onSubscribe, because subscribeActual reads fusionEnabled as soon as that call returns.
     */
    public static final class IterableSubscription<T> extends ReadOnlyQueue<T> {
        public final Observer2<? super T> actual;
        public boolean done;
        public boolean fusionEnabled;
        public final Iterator<? extends T> iterator;
        public boolean started;
        /**
         * Volatile, so a dispose from another thread is seen by the emitting loop.
         */
        public volatile boolean cancelled;

        public IterableSubscription(Observer2<? super T> observer2, Iterator<? extends T> iterator) {
            this.actual = observer2;
            this.iterator = iterator;
        }

        @Override
        public final void clear() {
            this.done = true;
        }

        @Override
        public final void dispose() {
            this.cancelled = true;
        }

        @Override
        public final int requestFusion(int i) {
            // Only mode bit 1 is granted; a request without it gets 0 and the push path is used.
            if ((i & 1) == 0) {
                return 0;
            }
            this.fusionEnabled = true;
            return 1;
        }

        @Override
        public final boolean isEmpty() {
            return this.done;
        }

        @Override
        public final T poll() {
            if (this.done) {
                return null;
            }
            // The first poll skips hasNext because subscribeActual has already seen it return
            // true.
            if (!this.started) {
                this.started = true;
            } else if (!this.iterator.hasNext()) {
                this.done = true;
                return null;
            }
            return (T) Objects.requireNonNull(this.iterator.next(), "The iterator returned a null value");
        }
    }

    public IterableObservable(Iterable<? extends T> iterable) {
        this.source = iterable;
    }

    @Override // unnamed.BaseStream
    public final void subscribeActual(Observer2<? super T> observer2) {
        Iterator<? extends T> it;
        try {
            it = this.source.iterator();
        } catch (Throwable th) {
            AppUtils.logException(th);
            // onSubscribe is still called before onError, so the observer receives a disposable
            // before any terminal signal.
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onError(th);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable th2) {
            AppUtils.logException(th2);
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onError(th2);
            return;
        }
        if (!hasNext) {
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onComplete();
            return;
        }
        IterableSubscription<T> iterableSubscription = new IterableSubscription<>(observer2, it);
        observer2.onSubscribe(iterableSubscription);
        // A fused consumer pulls the values itself through poll()
        if (iterableSubscription.fusionEnabled) {
            return;
        }
        boolean hasMore;
        do {
            // Cancellation is checked before each next and again after onNext, so a dispose inside
            // onNext stops emission.
            if (iterableSubscription.cancelled) {
                return;
            }
            T next;
            try {
                next = iterableSubscription.iterator.next();
                // A null element ends the stream with onError carrying this NullPointerException.
                Objects.requireNonNull(next, "The iterator returned a null value");
            } catch (Throwable th3) {
                AppUtils.logException(th3);
                iterableSubscription.actual.onError(th3);
                return;
            }
            iterableSubscription.actual.onNext(next);
            if (iterableSubscription.cancelled) {
                return;
            }
            try {
                hasMore = iterableSubscription.iterator.hasNext();
            } catch (Throwable th4) {
                AppUtils.logException(th4);
                iterableSubscription.actual.onError(th4);
                return;
            }
        } while (hasMore);
        if (!iterableSubscription.cancelled) {
            iterableSubscription.actual.onComplete();
        }
    }
}
