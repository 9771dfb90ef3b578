/*
 * Keeps the order tab badge in step with a count from mainState. run collects the flow through
 * NonNullEmitCollector and OrderMainBadgeCollector. The collector turns each value into an Int,
 * then either shows the badge with a padded title or hides it with the plain title.
 */
package unnamed

import com.rennovik.transport.order.fragment.OrderMainFragment
import kotlinx.coroutines.flow.FlowCollector

class OrderMainInitObserverJob(private val fragment: OrderMainFragment) {
    suspend fun run() {
        fragment.viewModel.mainState
            .collect(NonNullEmitCollector(OrderMainBadgeCollector<Any?>(fragment)))
    }

    class OrderMainBadgeCollector<T>(private val fragment: OrderMainFragment) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            val count = (value as Number).toInt()
            fragment.binding?.run {
                // Counts above 99 display as "99", so 150 shows "99". A count of zero or below
                // hides the badge.
                if (count > 0) {
                    val text = ValueHolder(if (count > 99) "99" else count.toString())
                    tabLayout.apply {
                        setDrawBadge(true)
                    }
                    // While the badge shows, the title gets trailing spaces and 5dp right padding.
                    // Without a context, every padding value falls back to 0.
                    receiveTitle.apply {
                        this.text = "收货单   "
                        setPadding(
                            0,
                            fragment.context?.dp(8.0f) ?: 0,
                            fragment.context?.dp(5.0f) ?: 0,
                            fragment.context?.dp(8.0f) ?: 0
                        )
                    }
                    tabLayout.apply {
                        // Only the tab at index 1 gets the badge text.
                        updateTabBadge(1, TabBadgeUpdater(text, this))
                    }
                } else {
                    tabLayout.apply {
                        setDrawBadge(false)
                    }
                    receiveTitle.apply {
                        text = "收货单"
                        setPadding(0, fragment.context?.dp(8.0f) ?: 0, 0, fragment.context?.dp(8.0f) ?: 0)
                    }
                }

            }
        }
    }
}
