package com.rennovik.transport.mine

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.rennovik.core.ui.popup.ApkUpdatePopup
import com.rennovik.transport.mine.vm.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 检查更新: asks the server for the newest version (resource/version/queryByCode) and offers it
 * in the update popup; with none newer it says so and closes.
 */
@AndroidEntryPoint
class UpdateActivity : Hilt_UpdateActivity() {
    private val viewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.appInfo.httpStatusObserver(this).observe(this) {
            if (it.isNeedUpdate()) {
                ApkUpdatePopup.UpdatePopupLauncher.show(this, it)
            } else {
                ToastUtils.showShort("已是最新版本")
                finish()
            }
        }
        viewModel.checkVersion()
    }
}
