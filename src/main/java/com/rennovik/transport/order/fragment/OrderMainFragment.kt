package com.rennovik.transport.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.rennovik.transport.order.databinding.FragmentOrderMainBinding
import com.rennovik.transport.order.vm.OrderMainViewModel
import com.gyf.immersionbar.ktx.immersionBar
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar
import unnamed.OrderMainInitObserverJob
import unnamed.OrderMainResultListener
import unnamed.getOrCreate

class OrderMainFragment : Hilt_OrderMainFragment() {
    var binding: FragmentOrderMainBinding? = null

    val viewModel by viewModels<OrderMainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderMainBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        // Runs on every resume, so the status-bar font and the unread count are refreshed on each
        // return to this page.
        super.onResume()

        activity?.let { compatActivity ->
            compatActivity.immersionBar {
                statusBarDarkFont(true)
            }
        }

        viewModel.getUnreadMsgCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            tabLayout.run {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Pushes the tabs below the status bar.
                    topMargin = ImmersionBar.getStatusBarHeight(this@OrderMainFragment)
                }
            }

            viewPager.run {
                adapter = OrderMainPagerAdapter(this@OrderMainFragment)
                ViewPager2Delegate.install(this, tabLayout)
            }
        }

        // The receive tab's badge follows the count that getUnreadMsgCount loads.
        lifecycleScope.launch { OrderMainInitObserverJob(this@OrderMainFragment).run() }

        "refreshMessage".getOrCreate<Any>().observe(this) {
            viewModel.getUnreadMsgCount()
        }

        // A request for a page of the orders tab (order type, status page, filter) is passed on
        // to the sub page of that order type.
        setFragmentResultListener("orderPagerNavigate", OrderMainResultListener(this))
    }
}
