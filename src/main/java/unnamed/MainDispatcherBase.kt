/*
 * Base for main-thread dispatchers that names itself by comparing against the loaded main
 * dispatcher and that dispatcher's immediate variant.
 */
package unnamed

internal abstract class MainDispatcherBase : CoroutineDispatcher2() {
    abstract fun immediate(): MainDispatcherBase

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher2 {
        CrashLogUtil.checkParallelism(parallelism)
        // Whatever parallelism is requested, once the check returns, this same dispatcher is used
        // unchanged.
        return this
    }

    override fun toString(): String {
        val str = when (MainDispatcherLoader.mainDispatcher) {
            this -> "Dispatchers.Main"
            else -> {
                val imm: MainDispatcherBase? = try {
                    MainDispatcherLoader.mainDispatcher.immediate()
                } catch (e: UnsupportedOperationException) {
                    null
                }
                when (this) {
                    imm -> "Dispatchers.Main.immediate"
                    else ->null
                }
            }
        }
        return str ?: javaClass.simpleName + "@" + DebugStrings.step(this)
    }
}
