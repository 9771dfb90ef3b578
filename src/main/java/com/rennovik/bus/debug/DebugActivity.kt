/*
 * Routed entry point that forwards straight to the internal tools page and closes itself on
 * creation.
 */
package com.rennovik.bus.debug

import android.os.Bundle
import com.rennovik.bus.debug.databinding.ActivityDebugBinding
import com.rennovik.core.ui.AppSmartActivity
import com.didi.drouter.annotation.Router
import unnamed.DRouterRequest

@Router(path = "/debug/DebugActivity")
class DebugActivity : AppSmartActivity(){

    private val binding by lazy {
        ActivityDebugBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 直接跳转到内部工具页面
        DRouterRequest.build("/internal_tools/InternalToolsActivity").start(null, null)
        // Finishing right after starting the next page keeps this screen off the back stack, so
        // Back skips it.
        finish()
    }

}
