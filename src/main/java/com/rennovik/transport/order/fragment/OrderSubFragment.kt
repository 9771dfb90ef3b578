/*
 * Hosts three order-status pages for one order type in a ViewPager2 that is linked to a tab
 * layout. It listens for a fragment result named by the order type, and that result switches the
 * visible page. For the status-1 page, the same bundle is also forwarded to the child fragments.
 * The page switch needs the binding, which exists only after onCreateView, but the forwarding does
 * not.
 */
package com.rennovik.transport.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.rennovik.transport.order.constant.OrderListPagerNavigateParam
import com.rennovik.transport.order.databinding.FragmentOrderSubBinding
import com.rennovik.transport.order.vm.OrderSubViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.gyf.immersionbar.ImmersionBar

@AndroidEntryPoint
class OrderSubFragment : Hilt_OrderSubFragment() {

    companion object Factory {
        /**
         * Opens the status page that a navigation result bundle asks for.
         */
        fun applyNavigateParam(fragment: OrderSubFragment, bundle: Bundle) = fragment.navigateToPage(bundle)

        /**
         * Stores orderType in the arguments under the "orderType" key.
         */
        fun newInstance(orderType: Int): OrderSubFragment {
            return OrderSubFragment().apply {
                arguments = bundleOf("orderType" to orderType)
            }
        }
    }
    /**
     * orderType picks each child page's order type and the result key this fragment listens on.
     */
    private val viewModel: OrderSubViewModel by viewModels()

    /**
     * Null until onCreateView. navigateToPage uses safe calls, so page switches before then are
     * silently skipped.
     */
    private var binding: FragmentOrderSubBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentOrderSubBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the dark status-bar font on every resume.
        activity?.let {
            ImmersionBar.with(it).apply {
                statusBarDarkFont(true)
                init()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            val adapter = object : FragmentStateAdapter(this@OrderSubFragment) {
                // Fixed at three pages, and each position maps to the orderStatus of the same
                // number.
                override fun getItemCount(): Int {
                    return 3
                }

                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> {
                        val orderType = viewModel.orderType
                        OrderListFragment().apply {
                            arguments = Bundle().apply {
                                putInt("orderType", orderType)
                                putInt("orderStatus", 0)
                            }
                            // pageIndex is the order type, not the pager position.
                            // ListDetailHandler reads it to choose the send or receive detail
                            // screen.
                            pageIndex = orderType
                        }
                    }
                    1 -> {
                        val orderType = viewModel.orderType
                        // No pageIndex is set here, because FilterDetailHandler reads orderType
                        // from the filter fragment's view model instead.
                        OrderListFilterFragment().apply {
                            arguments = Bundle().apply {
                                putInt("orderType", orderType)
                                putInt("orderStatus", 1)
                            }
                        }
                    }
                    else -> {
                        val orderType = viewModel.orderType
                        OrderListFragment().apply {
                            arguments = Bundle().apply {
                                putInt("orderType", orderType)
                                putInt("orderStatus", 2)
                            }
                            pageIndex = orderType
                        }
                    }
                }

            }

            viewPager.apply {
                this.adapter = adapter
            }

            // Connects the pager and the tab layout so that selecting a tab and paging stay in
            // step.
            ViewPager2Delegate(viewPager, tabLayout, null)
        }

        // 子pager的选中状态
        when (viewModel.orderType) {
            // orderType 0 listens on the send key and 1 on the receive key. Other values register
            // no listener, so no result ever changes the page.
            0 -> {
                setFragmentResultListener("orderTypeSendNavigate") { _, bundle -> navigateToPage(bundle) }
            }
            1 -> {
                setFragmentResultListener("orderTypeReceiveNavigate") { _, bundle -> navigateToPage(bundle) }
            }
        }
    }

    // 根据导航参数切换到对应订单状态的页面
    internal fun navigateToPage(bundle: Bundle) {
        // A bundle without a "param" parcelable leaves the page unchanged.
        val param = bundle.getParcelable<OrderListPagerNavigateParam>("param")
        if (param != null) {
            // The ordinal matches the adapter position: for example, ordinal 1 selects page 1, the
            // filter page. Ordinals above 2 are ignored.
            when (param.orderStatusDesc.ordinal) {
                0 -> {
                    binding?.viewPager?.currentItem = 0
                }
                1 -> {
                    binding?.viewPager?.currentItem = 1
                    // This passes the whole bundle to the child fragments under
                    // "orderStatusFinishedFilter". The AndroidX fragment result API keeps the
                    // latest result until a listener registers, so a filter page created later
                    // still receives it.
                    childFragmentManager.setFragmentResult("orderStatusFinishedFilter", bundle)
                }
                2 -> {
                    binding?.viewPager?.currentItem = 2
                }
            }
        }
    }
}
