/*
 * Redeclares ChildHandle's parent job and child-cancellation hook, with file annotations allowing
 * that internal, deprecated coroutines API.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job as CoroutineJob

interface CoroutineChildJob : ChildHandle {
    override val parent: CoroutineJob?
    override fun childCancelled(cause: Throwable): Boolean
}
