/*
 * Holds a result paired with a callback that receives a Throwable on cancellation, and compares
 * instances by value over both fields.
 */
package unnamed

class CompletedWithCancellation {
    constructor(result: Any?, onCancellation: Function1<Throwable, Unit>) {
        this.result = result
        this.onCancellation = onCancellation
    }

    @JvmField
    val result: Any?

    @JvmField
    val onCancellation: Function1<Throwable, Unit>

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompletedWithCancellation) {
            return false
        }
        if (result != other.result) {
            return false
        }
        if (onCancellation != other.onCancellation) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null result contributes 0, so such an instance hashes to the callback's hash alone;
        // equal instances share both fields and so hash alike.
        return onCancellation.hashCode() + (result?.hashCode() ?: 0) * 31
    }

    override fun toString(): String {
        return "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
    }
}
