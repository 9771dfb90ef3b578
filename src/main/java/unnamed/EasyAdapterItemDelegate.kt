/*
 * Lets an EasyAdapter act as a single item delegate, with its layout and its binding both taken
 * from that adapter.
 */
package unnamed

import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class EasyAdapterItemDelegate(
    private val adapter: EasyAdapter<Any?>
) : ItemDelegate<Any?> {
    override fun onAdapterAttached() {
        /* do nothing */
    }

    override fun getItemLayoutId(): Int = adapter.mLayoutId

    /**
     * Always runs the same full bind through adapter.bind.
     */
    override fun convert(holder: ViewHolder, data: Any?, position: Int) {
        adapter.bind(holder, data, position)
    }

    /**
     * Payloads are ignored, so partial updates fall back to the same full bind that convert does.
     */
    override fun convertWithPayloads(holder: ViewHolder, data: Any?, position: Int, payloads: List<Any>) {
        adapter.bind(holder, data, position)
    }
}
