/*
 * A function object that returns a new, empty SparseIntArray on every call.
 */
package unnamed

import android.util.SparseIntArray

object SparseIntArrayHolder : () -> SparseIntArray {

  override operator fun invoke(): SparseIntArray {
    return SparseIntArray()
  }
}
