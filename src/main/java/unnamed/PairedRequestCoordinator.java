/*
 * Runs a full request and a thumbnail request as one request under a shared lock. begin starts the
 * thumbnail, unless the full request is complete, and then the full one. The full result is
 * reported to the parent, and a thumbnail not yet complete is then cleared. The parent, when
 * present, and these statuses decide which child may set an image or send notifications. Both
 * child fields must be set before any method that uses them is called.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/**
 * Coordinates a full request and a thumbnail request.
 */
public final class PairedRequestCoordinator implements RequestParent, LoadRequest {
    public final Object requestLock;
    @Nullable
    public final RequestParent parent;
    /**
     * Volatile so reads outside the lock see the latest assignment.
     */
    public volatile LoadRequest fullRequest;
    public volatile LoadRequest thumbRequest;

    // Status values: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
    @GuardedBy("requestLock")
    public int fullStatus = 3;
    @GuardedBy("requestLock")
    public int thumbStatus = 3;

    /**
     * True only while begin runs; clear() resets it.
     */
    @GuardedBy("requestLock")
    public boolean restarting;

    public PairedRequestCoordinator(Object requestLock, @Nullable RequestParent parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public void begin() {
        synchronized (requestLock) {
            restarting = true;
            try {
                // Starting from cleared (3,3), both become 1. If the full request is complete (4),
                // the thumbnail is skipped.
                if (fullStatus != 4 && thumbStatus != 1) {
                    thumbStatus = 1;
                    thumbRequest.begin();
                }
                // If thumbRequest.begin() leads back into clear() on this thread (the lock is
                // reentrant), restarting is false and the full request is not started.
                if (restarting && fullStatus != 1) {
                    fullStatus = 1;
                    fullRequest.begin();
                }
            } finally {
                restarting = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            restarting = false;
            // Both statuses are set to cleared before the children are cleared.
            fullStatus = 3;
            thumbStatus = 3;
            thumbRequest.clear();
            fullRequest.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            // Only children that RequestStatus.isComplete does not report as complete are paused
            // and marked 2.
            if (!RequestStatus.isComplete(thumbStatus)) {
                thumbStatus = 2;
                thumbRequest.pause();
            }
            if (!RequestStatus.isComplete(fullStatus)) {
                fullStatus = 2;
                fullRequest.pause();
            }
        }
    }

    @Override
    public boolean isEquivalentTo(LoadRequest that) {
        // Equal only when both children match pairwise; a null child matches only a null child.
        if (!(that instanceof PairedRequestCoordinator)) {
            return false;
        }
        PairedRequestCoordinator other = (PairedRequestCoordinator) that;
        return (fullRequest == null
                ? other.fullRequest == null
                : fullRequest.isEquivalentTo(other.fullRequest))
                && (thumbRequest == null
                ? other.thumbRequest == null
                : thumbRequest.isEquivalentTo(other.thumbRequest));
    }

    /**
     * Only the full request's status counts; the thumbnail never makes the pair running.
     */
    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return fullStatus == 1;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            return fullStatus == 3;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return fullStatus == 4;
        }
    }

    @Override
    public void onRequestFailed(LoadRequest request) {
        synchronized (requestLock) {
            // Any request other than the full one is treated as the thumbnail, and its failure is
            // not reported upward.
            if (!request.equals(fullRequest)) {
                thumbStatus = 5;
                return;
            }
            fullStatus = 5;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public void onRequestSuccess(LoadRequest request) {
        synchronized (requestLock) {
            // Thumbnail success is only recorded. Full success is reported to the parent and then
            // clears a thumbnail that is not yet complete.
            if (request.equals(thumbRequest)) {
                thumbStatus = 4;
                return;
            }
            fullStatus = 4;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
            if (!RequestStatus.isComplete(thumbStatus)) {
                thumbRequest.clear();
            }
        }
    }

    @Override
    public boolean canNotifyCleared(LoadRequest request) {
        synchronized (requestLock) {
            // Only the full request may report clearing, and not while it is paused (2).
            boolean isValid =
                    (parent == null || parent.canNotifyCleared(this))
                            && request.equals(fullRequest) && fullStatus != 2;
            return isValid;
        }
    }

    @Override
    public boolean canNotifyStatusChanged(LoadRequest request) {
        synchronized (requestLock) {
            // The full request may report a status change only while neither child has a resource
            // set.
            boolean isValid =
                    (parent == null || parent.canNotifyStatusChanged(this)) && request.equals(fullRequest) && !isAnyResourceSet();
            return isValid;
        }
    }

    @Override
    public boolean canSetImage(LoadRequest request) {
        synchronized (requestLock) {
            // The thumbnail may set an image only until the full request completes; the full
            // request always may, if the parent allows.
            boolean isValid =
                    (parent == null || parent.canSetImage(this))
                            && (request.equals(fullRequest) || fullStatus != 4);
            return isValid;
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
        }
    }

    @Override
    public RequestParent getRoot() {
        synchronized (requestLock) {
            // Walks up to the topmost parent, or returns this coordinator when there is none.
            return parent != null ? parent.getRoot() : this;
        }
    }
}
