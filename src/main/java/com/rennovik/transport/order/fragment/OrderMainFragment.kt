package com.rennovik.transport.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.rennovik.transport.order.databinding.FragmentOrderMainBinding
import com.rennovik.transport.order.R
import com.rennovik.transport.order.vm.OrderMainViewModel
import com.gyf.immersionbar.ktx.immersionBar
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.getOrCreate

class OrderMainFragment : Hilt_OrderMainFragment() {
    private var binding: FragmentOrderMainBinding? = null

    private val viewModel by viewModels<OrderMainViewModel>()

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
                    topMargin = AppUtils.getStatusBarHeight(this@OrderMainFragment)
                }
            }

            viewPager.run {
                adapter = OrderMainPagerAdapter(this@OrderMainFragment)
                ViewPager2Delegate.install(this, tabLayout)
            }
        }

        lifecycleScope.launch {
            if (!PatternUtils.hasFullPermissions(requireContext())) {
                // The action is only valid from orderMainPage. Navigating it from another
                // destination would throw.
                if (findNavController().currentBackStackEntry?.destination?.id == R.id.orderMainPage) {
                    findNavController().navigate(R.id.action_orderPage_to_requestPermissionPage)
                }
            }
        }

        "refreshMessage".getOrCreate<Unit>().observe(this) {
            viewModel.getUnreadMsgCount()
        }

        // Empty results are ignored. A missing "refreshStatus" key posts 0.
        setFragmentResultListener("orderPagerNavigate") { _, bundle ->
            if (!bundle.isEmpty) {
                "refreshStatus".getOrCreate<Int>().post(bundle.getInt("refreshStatus"))
            }
        }
    }
}
