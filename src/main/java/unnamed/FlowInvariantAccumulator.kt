package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Fold step counting elements shared with the collecting context; a mismatch drives the sum
 * negative.
 */
class FlowInvariantAccumulator(private val state: SafeCollector<*>) : (Int, CoroutineContext.Element) -> Int {
    override fun invoke(sum: Int, element: CoroutineContext.Element): Int {
        // Example: both contexts hold the same job and dispatcher, giving 2; a different
        // dispatcher leaves the sum negative.
        val key = element.key
        // Null when the collecting context has no element for this key.
        val collectorJobElement = state.collectContext[key]
        if (key === Job) {
            val collectedJob = collectorJobElement as Job?
            /*
             * Here we check that currently executed job is a child of a job that collects the given flow.
             * Scope coroutines are skipped by walking up to their parents.
             */
            var emissionParent: Job? = element as Job
            // Stops at the collector's job, at the first non-scope coroutine, or past the root.
            while (emissionParent != null && emissionParent !== collectedJob && emissionParent is ScopeCoroutine<*>) {
                emissionParent = emissionParent.parentHandle?.parent
            }
            if (emissionParent !== collectedJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParent, expected child of $collectedJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // A null parent matched a null collector job, so nothing is counted.
            return if (emissionParent != null) sum + 1 else sum
        }
        /*
         * Any other element must be the same instance as in the collecting context:
         * the index is incremented on a match and set to a negative value otherwise.
         */
        return if (element !== collectorJobElement) Int.MIN_VALUE else sum + 1
    }
}
