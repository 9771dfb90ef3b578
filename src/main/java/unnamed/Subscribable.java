/*
 * Functional interface whose one method subscribes an observer that accepts T or a supertype.
 */
package unnamed;

@FunctionalInterface
public interface Subscribable<T> {
    void subscribe(Observer2<? super T> observer);
}
