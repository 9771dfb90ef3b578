/*
 * Handles the route list's item actions. A delete goes through the view model unless only one stop
 * is left. An edit hands off to RouteEditLauncher for that index.
 */
package com.rennovik.transport.home.activity

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.adapter.RouteModifyAdapter
import com.rennovik.transport.home.model.RouteBean
import kotlinx.coroutines.launch
import unnamed.launchInLifecycle
import unnamed.ToastUtils.showActivityToast

class RouteModifyClickListener(private val activity: RouteModifyActivity) :
    RouteModifyActionListener {

    override fun onPositionClick(position: Int?) {
        activity.lifecycleScope.launch {
            // A null position shows a local-data error toast and deletes nothing.
            position?.let {
                // at least one unloading point has to remain
                if (activity.viewModel.routeBeanLiveData.value.size > 1) {
                    activity.viewModel.deleteRoute(position)
                } else {
                    showActivityToast(activity, "至少需要一个卸货地")
                }
            } ?: showActivityToast(activity, "本地数据异常")
        }
    }

    override fun onItemEdit(index: Int, bean: RouteBean?) {
        // The launcher captures the index so the edited address returns to the same entry.
        val launcher = RouteEditLauncher(activity, bean, index)
        activity.launchInLifecycle(launcher)
    }
}
