/*
 * A bottom sheet listing map apps for navigation. Each row is visible only when its CrashLogUtil
 * install check returns true. A tap passes the given NaviDestination to the matching CrashLogUtil
 * launch call and then dismisses the sheet. Cancel simply dismisses.
 */
package com.rennovik.core.ui.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.LayoutBottomNaviSelectorPopupBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.CrashLogUtil
import unnamed.NaviDestination
import unnamed.disposableClicks

class BottomNaviSelectorPopupView(
    activity: FragmentActivity,
    internal val callback: NaviDestination?,
) : BottomPopupView(activity) {

    override fun getImplLayoutId() = R.layout.layout_bottom_navi_selector_popup

    override fun onCreate() {
        val binding = LayoutBottomNaviSelectorPopupBinding.bind(popupImplView)
        binding.run {
            // 隐藏无法使用的地图选择
            tvGaode.visibility = if (CrashLogUtil.isAmapInstalled()) View.VISIBLE else View.GONE
            tvGaode.disposableClicks {
                CrashLogUtil.launchAMapApp(callback)
                dismiss()
            }
            tvBaidu.visibility = if (CrashLogUtil.isBaiduMapInstalled()) View.VISIBLE else View.GONE
            tvBaidu.disposableClicks {
                CrashLogUtil.launchBaidumap(callback)
                dismiss()
            }
            tvTenxun.visibility = if (CrashLogUtil.isTencentMapInstalled()) View.VISIBLE else View.GONE
            tvTenxun.disposableClicks {
                CrashLogUtil.launchMap(callback)
                dismiss()
            }
            tvCancel.disposableClicks { dismiss() }
        }
    }
}
