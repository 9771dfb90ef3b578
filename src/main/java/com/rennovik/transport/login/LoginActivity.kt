/*
 * Login screen that blocks screenshots, shows the code-login fragment on first creation, and moves
 * to the main screen once the local database holds both a fleet login record and a user. The typed
 * phone number lives in a PhoneNumberStore, which fragments reach through the PhoneNumberHolder
 * methods.
 */
package com.rennovik.transport.login

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.login.databinding.ActivityLoginBinding
import com.rennovik.transport.login.fragment.CodeLoginFragment
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ActivityRegistry
import unnamed.AppRouter
import unnamed.PhoneNumberHolder
import unnamed.PhoneNumberStore
import unnamed.setOnClick

@Router(path = "/login/LoginActivity")
class LoginActivity : Hilt_LoginActivity(), PhoneNumberHolder {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // 保存输入的手机号
    private val loginState = PhoneNumberStore()

    /**
     * Writes straight into the store, so the number lasts as long as this activity instance does.
     */
    override fun setPhoneNumber(value: String) {
        loginState.phoneNumber = value
    }

    override fun getPhoneNumber() = loginState.phoneNumber

    private val binding: ActivityLoginBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(binding.root)

        // 监听返回按钮的点击事件
        binding.titleLayout.ivPublicBack.setOnClick {
            logoutExitApp()
        }
        // 已登录时直接进入主页面
        lifecycleScope.launch {
            // Needs BaseApplication.instance to be set, or the !! throws before any flow is
            // observed.
            AppDatabase.getInstance(BaseApplication.instance!!).commonFleetDao().run {
                val hasTNCCLoggedInFlow = observeLoginInfo().map { it != null }.distinctUntilChanged()
                val hasUserLoggedInFlow = AppDatabase.getInstance(BaseApplication.instance!!).userDao().observeUser().distinctUntilChanged()
                // Emits whenever either flow changes. For example, a login record with no user row
                // keeps the screen open, and a user added later triggers navigation.
                combine(hasTNCCLoggedInFlow, hasUserLoggedInFlow) { hasTNCCLoggedIn, user ->
                    if (hasTNCCLoggedIn && user != null) {
                        // 进入主页面
                        AppRouter.build("/app/MainActivity").start(null, null)
                        // Finishes the activity so that back from the main screen cannot return
                        // here. Collection stops when lifecycleScope is cancelled.
                        finish()
                    }
                }.collect()
            }
        }

        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would discard that restored page.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                // 添加验证码登录的页面
                .replace(R.id.flContent, CodeLoginFragment(), "CodeLoginFragment")
                .apply {
                    commitAllowingStateLoss()
                }
        }
    }

    // 登录页返回即退出应用
    private fun logoutExitApp() {
        // Closes every registered activity, so leaving the login page ends the app.
        ActivityRegistry.finishAll()
    }
}
