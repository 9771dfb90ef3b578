package unnamed

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CountDownLatch

/**
 * Waits for the one value or error of a single source; BlockingObserverBase.blockingGet blocks on it.
 */
class SingleObserver<T> : CountDownLatch(1) {
    var value: T? = null
    var error: Throwable? = null
    var upstream: Disposable? = null

    @Volatile
    var cancelled = false

    fun onSubscribe(d: Disposable) {
        upstream = d
        if (cancelled) d.dispose()
    }

    fun onSuccess(t: T) {
        value = t
        countDown()
    }

    fun onError(e: Throwable) {
        error = e
        countDown()
    }
}
