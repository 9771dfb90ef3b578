/*
 * Completion handler that cancels job on every call, whatever the cause, null included.
 */
package unnamed

/**
 * 被调用时取消给定作业的处理器。
 *
 * @property job 要取消的作业。
 */
class CancelOnCompletion(
    private val job: CancellableJob,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        job.cancel()
    }
}
