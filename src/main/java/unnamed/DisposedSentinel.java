/*
 * Manages a Disposable2 held in an AtomicReference, using the single DISPOSED constant as a
 * terminal marker. Once a slot holds DISPOSED, replace and setOnce dispose the incoming value
 * instead of storing it. Errors such as a second setOnce go to Plugins.reportError rather than
 * being thrown.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum DisposedSentinel implements Disposable2 {
    DISPOSED;

    public static void dispose(AtomicReference atomicReference) {
        Disposable2 andSet;
        Disposable2 disposable = (Disposable2) atomicReference.get();
        DisposedSentinel disposableHelper = DISPOSED;
        // The plain get only skips work when the slot is already marked. getAndSet then swaps in
        // DISPOSED atomically, so only one racing caller receives the old value and disposes it. A
        // null old value is skipped.
        if (disposable != disposableHelper && (andSet = (Disposable2) atomicReference.getAndSet(disposableHelper)) != disposableHelper && andSet != null) {
            andSet.dispose();
        }
    }

    public static void replace(AtomicReference atomicReference, Disposable2 disposable2) {
        Disposable2 disposable;
        // Retries compareAndSet until it wins against concurrent writers. The previous value is
        // dropped, not disposed, and the loop exits early only when DISPOSED is seen.
        while (true) {
            disposable = (Disposable2) atomicReference.get();
            if (disposable == DISPOSED) {
                break;
            } else if (atomicReference.compareAndSet(disposable, disposable2)) {
                return;
            }
        }
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }

    public static boolean setOnce(AtomicReference<Disposable2> atomicReference, Disposable2 disposable2) {
        boolean z;
        Objects.requireNonNull(disposable2, "d is null");
        // When the CAS from null fails but get then reads null, the slot was cleared in between,
        // so the loop retries.
        while (true) {
            if (atomicReference.compareAndSet(null, disposable2)) {
                z = true;
                break;
            } else if (atomicReference.get() != null) {
                z = false;
                break;
            }
        }
        if (z) {
            return true;
        }
        disposable2.dispose();
        // The rejected value is always disposed. An AlreadySetException is reported only when the
        // slot holds something other than DISPOSED, so a set after disposal stays silent.
        if (atomicReference.get() != DISPOSED) {
            Plugins.reportError(new AlreadySetException());
        }
        return false;
    }

    /**
     * Returns true only when next is non-null and current is null. When current is already set,
     * next is disposed and an error is reported.
     */
    public static boolean validate(Disposable2 current, Disposable2 next) {
        if (next == null) {
            Plugins.reportError(new NullPointerException("next is null"));
            return false;
        } else if (current == null) {
            return true;
        } else {
            next.dispose();
            Plugins.reportError(new AlreadySetException());
            return false;
        }
    }

    /**
     * The sentinel's own dispose does nothing, so the marker itself can be disposed any number of
     * times.
     */
    @Override // unnamed.Disposable2
    public final void dispose() {
    }
}
