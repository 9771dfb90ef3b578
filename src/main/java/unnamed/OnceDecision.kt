package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Once Decision
 * 一次性决策
 */
internal abstract class OnceDecision<T> : SortableItem() {
    /**
     * The updater is bound to the field named "_consensus". Renaming that field breaks it at
     * runtime.
     */
    companion object {
        @JvmField
        val CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(OnceDecision::class.java, Any::class.java, "_consensus")
    }

    override final fun getSortKey() = this

    // NO_DECISION means that it is not decided yet
    @Volatile
    private var _consensus: Any? = NO_DECISION
    val consensus: Any?
        get() = _consensus
    val isDecided: Boolean
        get() = consensus !== NO_DECISION

    /**
     * 达成共识后，用共识结果完成当前操作并返回该共识
     */
    @Suppress("UNCHECKED_CAST")
    override fun process(operation: Any?): Any? {
        val consensus = consensus
        val decision = when {
            consensus !== NO_DECISION -> consensus
            // 尚未决策时先准备提案，再通过 CAS 决策，只有一次生效
            else -> decide(prepare(operation as T))
        }
        // This runs on every call, even if consensus already existed. Every caller receives the
        // same decision.
        completeWith(operation as T, decision)
        return decision
    }

    /**
     * Returns the object that is passed as an argument to [decide].
     */
    abstract fun prepare(operation: T): Any?

    /**
     * Invoked from [process] after the [consensus] is reached.
     */
    abstract fun completeWith(operation: T, decision: Any?)

    /**
     * 通过 CAS 保证只有第一次决策生效；已决策时返回已有的共识
     */
    fun decide(decision: Any?): Any? {
        val consensus = consensus
        if (consensus !== NO_DECISION) return consensus
        // Losing the CAS means another thread decided first, so its value is returned instead of
        // ours.
        return if (CONSENSUS_UPDATER.compareAndSet(this, NO_DECISION, decision)) decision else _consensus
    }

    open val delayMillis: Long
        get() = 0
}
