/*
 * Debug screen that shows the stored user id and login token and wires two buttons to click
 * handlers. Both values are read synchronously during onCreate by blocking until the database and
 * the login cache return. Each value's text can be long-pressed to copy it, but only when that
 * value is present.
 */
package com.rennovik.bus.internal_tools

import android.os.Bundle
import com.rennovik.bus.debug.databinding.ActivityInternalToolsBinding
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication
import com.rennovik.core.ui.AppSmartActivity
import com.didi.drouter.annotation.Router
import unnamed.LoginCache
import unnamed.bindClickListener
import unnamed.PlatformUtils.copyToClipboard
import unnamed.ToolsClickListener
import unnamed.ViewClickHandler
import kotlinx.coroutines.runBlocking

@Router(path = "/internal_tools/InternalToolsActivity")
class InternalToolsActivity : AppSmartActivity() {

    /**
     * Inflation is deferred until first use, which happens in onCreate, after the activity's
     * layoutInflater is available.
     */
    private val viewBindingLazy = lazy {
        ActivityInternalToolsBinding.inflate(layoutInflater)
    }

    private val viewBinding: ActivityInternalToolsBinding by viewBindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)


        // 返回
        bindClickListener(viewBinding.titleLayout.ivPublicBack) {
            onBackPressed()
        }

        // 用户id
        val userId = runBlocking {
            val database = AppDatabase.getInstance(BaseApplication.instance!!)
            database.userDao().getUser()?.id
        }
        viewBinding.tvUserId.text = userId
        // Returning true from the long-click consumes the event, so no ordinary click fires after
        // the copy.
        userId?.let {
            viewBinding.tvUserId.setOnLongClickListener {
                copyToClipboard(this, userId)
                true
            }
        }

        //token
        val token = runBlocking {
            // Same pattern as the user id: a null token leaves the field blank and skips the copy
            // listener.
            LoginCache.getToken()
        }
        viewBinding.tvToken.text = token
        token?.let {
            viewBinding.tvToken.setOnLongClickListener {
                copyToClipboard(this, token)
                true
            }
        }

        viewBinding.btnLog.apply {
            bindClickListener(this) {
                ViewClickHandler(this@InternalToolsActivity, 0).onClick(it)
            }
        }

        viewBinding.btnPush.apply {
            bindClickListener(this) {
                ToolsClickListener(this@InternalToolsActivity, 1).onClick(it)
            }
        }


    }
}
