/*
 * Collects every item of a source into one container and emits that container as a single success.
 * subscribeActual takes the container from the supplier and subscribes a CollectingObserver, which
 * appends items until the source completes and then hands the container downstream. An error
 * instead goes downstream once. The done flag ensures downstream sees at most one terminal signal.
 */
package unnamed;

import java.util.Objects;

public final class SingleCollector<T, U> extends BlockingObserverBase {
  public final PairConsumer<? super U, ? super T> collector;
  public final Subscribable<T> source;
  public final Supplier<? extends U> supplier;

  public SingleCollector(BaseStream source, FunctionUtils.ConstantValue supplier, CrashLogUtil collector) {
    this.source = source;
    this.supplier = supplier;
    this.collector = collector;
  }

  @Override public final void subscribeActual(SingleObserver observer) {
    final Object scontainer;
    try {
      // If the supplier throws or returns null, the observer first receives a no-op disposable, so
      // it is subscribed before it gets the error.
      scontainer = this.supplier.get();
      Objects.requireNonNull(scontainer, "The initialSupplier returned a null value");
    } catch (Throwable ex) {
      Preconditions.P(ex);
      observer.onSubscribe(NoOpDisposable.INSTANCE);
      observer.onError(ex);
      return;
    }

    final CollectingObserver<T, U> consumer = new CollectingObserver<T, U>(observer, scontainer, collector);
    source.subscribe(consumer);
  }

  public static final class CollectingObserver<T, U> implements Observer2<T>, Disposable2 {
    public final PairConsumer<? super U, ? super T> accumulator;
    public final U container;
    public final ResultCallback5<? super U> downstream;
    public boolean done;
    public Disposable2 upstream;

    public CollectingObserver(SingleObserver observer, Object scontainer, PairConsumer collector) {
      this.downstream = observer;
      this.accumulator = collector;
      this.container = (U) scontainer;
    }

    @Override public final void onSubscribe(Disposable2 upstream) {
      Disposable2 disposable = this.upstream;
      // The upstream is stored, and this observer passed downstream, only when validateNext
      // accepts the new disposable.
      if (DisposedSentinel.validateNext(disposable, upstream)) {
        this.upstream = upstream;
        this.downstream.onSubscribe(this);
      }
    }

    // Joins each incoming string into the container, separated by ", ".
    @Override public final void onNext(T t) {
      if (this.done) {
        return;
      }

      try {
        ((CrashLogUtil) this.accumulator).getClass();
        // The container must be a StringBuilder and each item a String; for example, items "a",
        // "b", "c" build "a, b, c". A cast failure goes to the catch, which disposes the upstream
        // and reports the error.
        StringBuilder sb = (StringBuilder)container;
        String log = (String)t;
        if(sb.length() == 0){
          sb.append(log);
        }else{
          sb.append(", ").append(log);
        }
      } catch (Throwable ex) {
        Preconditions.P(ex);
        this.upstream.dispose();
        this.onError(ex);
      }
    }

    @Override public final void onError(Throwable e) {
      if (this.done) {
        // An error arriving after a terminal signal can't go downstream, so it is handed to the
        // global undeliverable handler.
        Plugins.reportUndeliverable(e);
        return;
      }

      this.done = true;
      this.downstream.onError(e);
    }

    @Override public final void onComplete() {
      if (this.done) {
        return;
      }

      this.done = true;
      this.downstream.onSuccess((U) this.container);
    }

    @Override public final void dispose() {
      this.upstream.dispose();
    }
  }
}
