package unnamed

import java.io.File
import java.util.ArrayDeque

/**
 * Walks the file tree under [root] in the given [direction].
 */
class FileTreeWalker(val root: File, val direction: Int) : Sequence<File> {
    /**
     * Int.MAX_VALUE makes the depth check in gotoNext never stop descent, so every nested
     * directory is walked.
     */
    val maxDepth: Int = Int.MAX_VALUE

    override fun iterator(): Iterator<File> {
        return WalkIterator()
    }

    // Abstract nodes with specific visits sequence
    abstract class WalkNode(val root: File) {
        /** Returns next file in the walk sequence, or null if node is exhausted */
        abstract fun step(): File?
    }

    abstract class DirWalkNode(rootDir: File) : WalkNode(rootDir)

    inner class WalkIterator : AbstractIterator<File>() {
        /**
         * Stack of state for depth-first walk. Contains directories (with files list), which are currently being walked.
         */
        val stack = ArrayDeque<WalkNode>()

        /** Returns the next file of the walk, or null when the walk is over */
        private fun gotoNext(): File? {
            while (true) {
                // An empty stack ends the walk. The init block pushes the first node, or leaves
                // the stack empty for a missing root.
                val topNode = stack.peek() ?: break
                val file = topNode.step()
                // A node returning null is exhausted; popping it resumes its parent directory's
                // listing.
                if (file == null)
                    stack.pop()
                else if (file == topNode.root || !file.isDirectory || stack.size >= this@FileTreeWalker.maxDepth)
                    return file
                else
                    stack.push(newNode(file))
            }
            return null
        }

        override fun computeNext() {
            val nextFile = gotoNext()
            if (nextFile != null) setNext(nextFile) else done()
        }

        /**
         * A root that is neither a directory nor a file, such as a missing path, yields an empty
         * walk.
         */
        init {
            if (root.isDirectory) {
                stack.push(newNode(root))
            } else if (root.isFile) {
                stack.push(FileLeafNode(root))
            } else {
                done()
            }
        }

        // Template nodes, visiting files in different orders
        /** Walks directory in top-down order (directory itself is visited before its files) */
        inner class TopDownDirNode(rootDir: File) : DirWalkNode(rootDir) {
            var rootVisited = false
            var children: Array<File>? = null
            var childIndex = 0

            override fun step(): File? {
                if (!rootVisited) {
                    rootVisited = true
                    return root
                } else {
                    // listFiles returns null when the directory cannot be listed; the node then
                    // ends after having returned its root.
                    val cs = if (children == null) {
                        root.listFiles().apply {
                            children = this
                        } ?: return null
                    } else children!!
                    val ch = children
                    if (ch == null || childIndex >= ch.size) return null
                    return cs[childIndex++]
                }
            }
        }

        /** Walks directory in bottom-up order (directory itself is visited after its files) */
        inner class BottomUpDirNode(rootDir: File) : DirWalkNode(rootDir) {
            var rootVisited = false
            var children: Array<out File>? = null
            var childIndex = 0
            var listingDone = false
            override fun step(): File? {
                // listingDone stops listFiles being retried on every step after it returned null
                // once.
                if (!listingDone && children == null) {
                    children = root.listFiles()
                    if (children == null) {
                        listingDone = true
                    }
                }
                children?.let {
                    if (childIndex < it.size) return it[childIndex++]
                }
                // The directory is returned after all its children, and even when listing failed.
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                return null
            }
        }
        /** Node for a single file, which is visited once */
        inner class FileLeafNode(rootFile: File) : WalkNode(rootFile) {
            var visited = false
            override fun step(): File? {
                if (visited) return null
                visited = true
                return root
            }
        }

        // Stepping functions
        /** Returns a walk node with specified root, depending on the walk type */
        fun newNode(root: File): DirWalkNode = when (EnumOrdinals.directionOrdinal(this@FileTreeWalker.direction)) {
            // direction is stored as an unboxed enum value; 0 is top-down, 1 is bottom-up
            0 -> TopDownDirNode(root)
            // Any ordinal other than 0 or 1 throws instead of picking a walk order.
            1 -> BottomUpDirNode(root)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
