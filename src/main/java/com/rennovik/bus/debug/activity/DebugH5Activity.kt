/*
 * Debug screen that shows the X5Enabled flag and the cookie value fetched for "token", above a
 * two-column grid of buttons, one per web page. The adapter and the page list come from provider
 * objects through lazy. The list is submitted once during creation.
 */
package com.rennovik.bus.debug.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.rennovik.bus.debug.databinding.ActivityDebugH5Binding
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.tencent.smtt.sdk.CookieManager
import unnamed.X5Enabled
import unnamed.dpToPx

class DebugH5Activity: AppSmartActivity() {

    private val binding by lazy {
        ActivityDebugH5Binding.inflate(layoutInflater)
    }

    /**
     * lazy takes the provider object as its initializer function, so one adapter is built on first
     * access and then reused.
     */
    private val adapter by lazy(H5AdapterProvider)

    private val pageItems by lazy(H5PageItemsProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvWebCore.text = X5Enabled.toString()
        binding.tvCookieToken.text = CookieManager.getInstance().getCookie("token")

        val rv = binding.recyclerView
        rv.layoutManager = GridLayoutManager(rv.context, 2)
        rv.adapter = adapter
        // The 10 dp gaps are converted to pixels and applied between both columns and rows of the
        // two-span grid.
        rv.addItemDecoration(
            GridSpaceItemDecoration(
                spanCount = 2,
                horizontalSpace = dpToPx(10.0f),
                verticalSpace = dpToPx(10.0f)
            )
        )

        // Accessing pageItems here runs the provider once, which reads the stored location at this
        // moment.
        adapter.submitList(pageItems)
    }

}
