/*
 * Lets at most parallelism workers drain one shared queue on the underlying dispatcher. dispatch
 * enqueues the block and, if a slot is free, submits this object itself as a worker. run drains
 * the queue and, after 16 tasks, hands control back when the underlying dispatcher needs a
 * dispatch. A worker gives up its slot only after seeing, under the lock, that the queue is empty.
 */
package unnamed

/**
 * Runs at most [parallelism] workers of queued [Runnable]s on the underlying [dispatcher].
 * If [dispatcher] is [Delay] instance, then the returned wrapper also is [Delay].
 */
internal class LimitedDispatcher(
    private val dispatcher: CoroutineDispatcher2,
    private val parallelism: Int,
) : CoroutineDispatcher2(), Runnable, Delay by (dispatcher as? Delay ?: DefaultDelay) {
    private val queue = LockFreeQueue2<Runnable>()

    @Volatile
    private var runningWorkers = 0

    override fun dispatch(context: CoroutineContext2, block: Runnable) {
        dispatchInternal(block) {
            dispatcher.dispatch(this, this)
        }
    }

    override fun dispatchYield(context: CoroutineContext2, block: Runnable) {
        dispatchInternal(block) {
            dispatcher.dispatchYield(this, this)
        }
    }

    private inline fun dispatchInternal(block: Runnable, dispatch: LimitedDispatcher.() -> Unit) {
        queue.add(block)
        // This is a lock-free fast path on the volatile count, and the block is already queued for
        // a running worker to pick up.
        if (runningWorkers >= parallelism) {
            return
        }
        synchronized(lock) {
            // The count is checked again because another thread may have taken the last slot after
            // the unlocked check.
            if (runningWorkers >= parallelism) return
            ++runningWorkers
        }
        // This submits the worker (this), not the block, and the worker later takes the block from
        // the queue.
        dispatch()
    }

    private val lock = Any()

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher2 {
        parallelism.checkParallelism()
        // A limit at or above the current one gives no further restriction.
        if (parallelism >= this.parallelism) return this
        return super.limitedParallelism(parallelism)
    }

    override fun run() {
        while (true) {
            var fairnessCounter = 0
            while (true) {
                val task = queue.poll() ?: break
                try {
                    task.run()
                } catch (e: Throwable) {
                    // A throwing task is reported and the worker moves on to the next one.
                    handleCoroutineException(EmptyCoroutineContext, e)
                }
                // The worker keeps its slot while redispatched, so runningWorkers is left
                // unchanged.
                if (++fairnessCounter >= 16 && dispatcher.isDispatchNeeded(this)) {
                    // Do not run tasks anymore, enqueue redispatch
                    dispatcher.dispatch(this, this)
                    return
                }
            }

            // A block added just before the decrement may have seen the slots full and returned.
            // Example with parallelism 1: running is 1, so the add returns, then here the count
            // drops to 0, the size is 1, and this worker reclaims the slot and runs it.
            synchronized(lock) {
                --runningWorkers
                if (queue.getSize() == 0) return
                ++runningWorkers
            }
        }
    }
}
