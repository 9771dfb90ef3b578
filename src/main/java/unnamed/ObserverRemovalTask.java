/*
 * Runnable that, when run, removes one observer from its ResourceCache.ObserverRemover; both are
 * fixed at construction.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ObserverRemovalTask implements Runnable {
    public final ResourceCache.ObserverRemover owner;
    public final Observer observer;

    /**
     * Accepts an ObserverWrapper but stores it as a plain Observer.
     */
    public ObserverRemovalTask(ResourceCache.ObserverRemover observerRemover, ObserverWrapper observerWrapper) {
        this.owner = observerRemover;
        this.observer = observerWrapper;
    }

    @Override
    public final void run() {
        this.owner.removeObserver(this.observer);
    }
}
