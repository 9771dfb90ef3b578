/*
 * onCancelled resumes the continuation from job.state: failure with the cause for
 * CompletedExceptionally, success with unwrapJobState's result otherwise.
 */
package unnamed

/** 任务结束时，用任务的最终状态恢复续体。 */
internal class ResumeOnCancel<T>(continuation: CompletionJob.AwaitingContinuation<T>) :
    JobCompletionNode() {

    private val continuation: CancellableContinuationImpl<T> = continuation

    override fun onCancelled(cause: Throwable?) {
        val state = job.state
        if (state is CompletedExceptionally) {
            // 当后备作业失败时，也会失败
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            // Erasure leaves this cast unchecked, so a wrong type shows up only where the value is
            // used.
            @Suppress("UNCHECKED_CAST") val result = unwrapJobState(state) as T
            continuation.resumeWith(Result.success(result))
        }
    }

}
