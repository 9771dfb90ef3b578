/*
 * An Executor whose execute and toString both throw NullPointerException instead of running or
 * describing.
 */
package unnamed

import java.util.concurrent.Executor

class InlineExecutor : Executor {
        override fun execute(runnable: Runnable) {
            throw NullPointerException()
        }
        override fun toString(): String {
            throw NullPointerException()
        }
    }
