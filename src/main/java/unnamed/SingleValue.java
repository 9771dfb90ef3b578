/*
 * Stream source that emits one fixed value to each subscriber through a ScalarEmitter. onSubscribe
 * runs before run, so the observer holds the emitter before the value arrives. get returns the
 * same value directly.
 */
package unnamed;

public final class SingleValue<T> extends BaseStream<T> implements ValueProvider<T> {
    public final T value;

    public SingleValue(T t) {
        this.value = t;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer2) {
        ScalarDisposable.ScalarEmitter scalarEmitter = new ScalarDisposable.ScalarEmitter(observer2, this.value);
        observer2.onSubscribe(scalarEmitter);
        scalarEmitter.run();
    }

    @Override
    public final T get() {
        return this.value;
    }
}
