/*
 * Abstract completion callback that is also a lock-free linked list node and receives the nullable
 * failure cause.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListNode

@OptIn(InternalCoroutinesApi::class)
public abstract class CompletionHandlerBase : LockFreeLinkedListNode(), Function1<Throwable?, Unit> {
    public abstract override fun invoke(cause: Throwable?)
}
