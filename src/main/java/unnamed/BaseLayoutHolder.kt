/*
 * Abstract base holding lazily created, unsynchronized item and selection lists, plus a layout
 * resource and a refresh hook.
 */
package unnamed

import androidx.annotation.LayoutRes

abstract class BaseLayoutHolder<T> {
    val items by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<T>() }
    val selections by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<T>() }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun refresh()
}
