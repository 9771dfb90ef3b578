/*
 * An androidx.startup initializer that logs its start and installs ClassicsHeader as the app-wide
 * default refresh header for SmartRefreshLayout. It runs only after BaseInitializer, as declared
 * in dependencies().
 */
package com.rennovik.core.ui.initializer

import android.content.Context
import androidx.startup.Initializer
import com.rennovik.core.root.initializer.BaseInitializer
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.LogDispatcher

class UiInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        LogDispatcher.logInfo("UiInitializer", "create")
        // A global default, so it affects every SmartRefreshLayout created afterwards that does
        // not set its own header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { headerContext, _ ->
            ClassicsHeader(headerContext)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(BaseInitializer::class.java)
    }
}
