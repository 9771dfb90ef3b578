/*
 * Lets a callback-style source be consumed synchronously. blockingGet hands a new SingleObserver
 * to the subclass's subscribeActual and waits on it while its count is not zero. It then rethrows
 * the observer's stored error or returns its stored value, which may be null. The other abstract
 * members leave item counts, database transactions and updates, request building, result mapping
 * and view-holder binding to subclasses.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.EMValueCallBack
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.internal.util.ExceptionHelper
import javax.net.ssl.SSLPeerUnverifiedException

abstract class BlockingObserverBase<T> : EMValueCallBack<T> {
    constructor()

    abstract fun subscribeActual(observer: SingleObserver<in T>?)

    // 订阅后阻塞等待结果，出错时抛出异常
    fun blockingGet(): T? {
        val observer: SingleObserver<T?> = SingleObserver<T?>()
        // A NullPointerException from subscribeActual escapes unchanged. Fatal throwables are
        // rethrown by throwIfFatal, and any other throwable becomes the cause of a new
        // NullPointerException.
        try {
            subscribeActual(observer)
        } catch (NPE: NullPointerException) {
            throw NPE
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            val ex: NullPointerException = NullPointerException(
                "subscribeActual failed"
            )
            ex.initCause(e)
            throw ex
        }
        val count = observer.getCount()
        if (count != 0L) {
            try {
                observer.await()
            } catch (ex: InterruptedException) {
                // On interruption the observer is marked cancelled and its upstream is disposed
                // before the interrupt is rethrown.
                observer.cancelled = true
                val disposable: Disposable? = observer.upstream
                 disposable?.dispose()
                throw ExceptionHelper.wrapOrThrow(ex)
            }
        }
        val ex: Throwable? = observer.error
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex)
        }
        return observer.value
    }

    constructor(context: String, name: String) {
        // Records name under context in ValueStore.values only when both strings are non-empty.
        if (context.length > 0 && !name.isEmpty()) {
            ValueStore.values.put(context, name)
        }
    }

    abstract fun getItemCount(): Int
    abstract fun runInTransaction(db: SQLiteDatabase?, block: ResultProducer<T>?): T
    abstract fun executeUpdate(db: SQLiteDatabase?, block: ResultProducer<Int?>?): Int
    abstract fun buildRequest(currentUserId: String?): FdLeakDumpResult?

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun mapResults(sql: String?, results: MutableList<in Any?>?): MutableList<T?>?
    abstract fun convertItem(holder: BaseViewHolder?, position: Int)
}
