/*
 * Single-style operator that tells whether any item of a source meets a predicate. Each
 * subscription wraps the downstream in a PredicateObserver. That observer disposes the upstream
 * and emits TRUE at the first match, emits FALSE if the source completes first, and forwards an
 * error otherwise. The done flag keeps the downstream to one terminal signal, and later errors go
 * to Plugins.onError.
 */
package unnamed;

public final class PredicateObservable<T> extends BlockingObserverBase {
    public final Function2<? super T> predicate;
    public final Subscribable<T> source;

    public PredicateObservable(BaseStream baseStream, ViewUtils viewUtils) {
        this.source = baseStream;
        this.predicate = viewUtils;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        this.source.subscribe(new PredicateObserver(singleObserver, this.predicate));
    }

    public static final class PredicateObserver<T> implements Observer2<T>, Disposable2 {
        public final ResultCallback5<? super Boolean> downstream;
        public boolean done;
        public final Function2<? super T> predicate;
        public Disposable2 upstreamDisposable;

        public PredicateObserver(SingleObserver singleObserver, Function2 function2) {
            this.downstream = singleObserver;
            this.predicate = function2;
        }

        @Override
        public final void onSubscribe(Disposable2 disposable2) {
            // The downstream is bound only when validateNext accepts the new disposable against
            // the current one.
            if (DisposedSentinel.validateNext(this.upstreamDisposable, disposable2)) {
                this.upstreamDisposable = disposable2;
                this.downstream.bind(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean z;
                try {
                    // A throwing predicate disposes the upstream and ends the stream with that
                    // error.
                    z = this.predicate.test(t);
                } catch (Throwable th) {
                    Preconditions.throwIfFatal(th);
                    this.upstreamDisposable.dispose();
                    onError(th);
                    return;
                }
                if (z) {
                    // done is set before disposing, so later items and signals are ignored.
                    // Example: for items 1, 4, 7 and the predicate "is even", TRUE is emitted at 4
                    // and 7 is never tested.
                    this.done = true;
                    this.upstreamDisposable.dispose();
                    this.downstream.onSuccess(Boolean.TRUE);
                }
            }
        }

        @Override
        public final void dispose() {
            // Disposing only cancels the upstream and does not set done.
            this.upstreamDisposable.dispose();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                // Reached only when no item matched, so an empty source also gives FALSE.
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error after a terminal signal cannot go downstream again, so it goes to the
            // global handler.
            if (this.done) {
                Plugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }
    }
}
