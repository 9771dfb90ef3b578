package com.rennovik.transport.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.rennovik.transport.login.LoginActivity
import com.rennovik.transport.mine.databinding.ActivityUserSafeBinding
import com.rennovik.transport.mine.vm.UserSafeViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.DRouterRequest
import unnamed.safeEncryptPhone
import unnamed.setOnSingleClickListener

/**
 * 账号与安全
 */
@Router(path = "/mine/UserSafeActivity")
@AndroidEntryPoint
class UserSafeActivity : Hilt_UserSafeActivity() {

    /**
     * Passed as the "state" extra when opening the reset-password route after a successful
     * verification.
     */
    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same view tree.
     */
    val binding: ActivityUserSafeBinding by lazy {
        ActivityUserSafeBinding.inflate(layoutInflater)
    }
    val viewModel: UserSafeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The binding's first pass empties the phone row (no value is bound); it runs here, before the stored phone arrives.
        binding.executePendingBindings()
        binding.run {
            titleLayout.ivPublicBack.setOnSingleClickListener {
                finish()
            }
            rlPhone.setOnSingleClickListener {
                startActivity(Intent(this@UserSafeActivity, ModifyPhoneActivity::class.java))
            }
            rlPassword.setOnSingleClickListener {
                DRouterRequest.route(RouterPathProvider.ROUTER_LOGIN_RESET_PWD_ACTIVITY)
                    .enter(null, null)
            }
            rlDelete.setOnSingleClickListener {
                CrrcCommonDialog.Builder().setTitle("签约状态验证")
                    .setContent("签约天数为30天验证中")
                    .setAllowDismiss(false)
                    .setConfirmListener {
                        //验证中, 这里啥也不干
                    }.show(supportFragmentManager)
            }
        }
        // Only a true result acts: the stack is first cleared back to LoginActivity when present, then the
        // reset-password page is opened on top of it. Errors reach the page's HTTP status observer.
        viewModel.verifyResult.httpStatusObserver(this).observe(this) { status ->
            if (status) {
                if (ActivityUtils.isActivityExistsInStack(LoginActivity::class.java)) {
                    ActivityUtils.finishToActivity(LoginActivity::class.java, false)
                }
                DRouterRequest.route(RouterPathProvider.ROUTER_LOGIN_RESET_PWD_ACTIVITY)
                    .addObject("state", STATE_IDLE)
                    .enter(null, null)
            }
        }
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed. Each
        // emitted user rewrites the phone text.
        viewModel.currentUser.onEach {
            binding.tvPhoneNumberValue.text = it.mobile.safeEncryptPhone()
        }.launchIn(lifecycleScope)
    }
}
