/*
 * Lazy iterator base driven by a small state machine. hasNext() computes the next file by a
 * depth-first step over a stack of directory states and caches it in current, and next() returns
 * it and marks the cache stale.
 */
package unnamed

import java.io.File
import java.util.NoSuchElementException

abstract class FileWalkIterator<T : Any> : Iterator<T> {
  
  var state: Int = State.NotReady
  
  var current: T? = null
  
  final override fun hasNext(): Boolean {
    require(state != State.Failed)
    return when (state) {
      State.Done -> false
      State.Ready -> true
      else -> tryToComputeNext()
    }
  }
  
  private fun tryToComputeNext(): Boolean {
    // Setting Failed first means an exception inside the walk leaves the iterator Failed, so later
    // hasNext() calls fail the require check.
    state = State.Failed
    // 唯一的子类是目录遍历，下一项直接在这里计算
    val iterator = this as FileWalk.WalkIterator
    var file: File?
    while (true) {
      val stack = iterator.stack
      val top = stack.peek()
      if (top == null) {
        file = null
        break
      }
      file = top.step()
      if (file == null) {
        stack.pop()
        continue
      }
      // A file is yielded when it equals the top state's root, is not a directory, or the stack
      // already holds maxDepth entries. Any other directory is pushed and walked first.
      if (file == top.root || !file.isDirectory || stack.size >= iterator.walk.maxDepth) {
        break
      }
      stack.push(iterator.directoryState(file))
    }
    if (file != null) {
      iterator.current = file
      iterator.state = State.Ready
    } else {
      iterator.state = State.Done
    }
    return state == State.Ready
  }
  
  final override fun next(): T {
    if (!hasNext()) throw NoSuchElementException()
    state = State.NotReady
    return current as T
  }
}

private object State {
  const val Ready = 1
  const val NotReady = 2
  const val Done = 3
  const val Failed = 4
}
