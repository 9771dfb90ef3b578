/*
 * A ChildJobBase whose childCancelled returns false whatever the cause.
 */
package unnamed

import kotlinx.coroutines.Job

class IgnoringChildJob(
    parent: Job
) : ChildJobBase(parent) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
