package com.rennovik.transport.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.rennovik.transport.mine.databinding.ActivityInformationBinding
import com.rennovik.transport.mine.vm.InformationViewModel
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ImageEngineImpl
import unnamed.ImageSource
import unnamed.UserInfoCoroutine
import unnamed.ViewUtils
import unnamed.bindClickListener

@Router(path = "/mine/InformationActivity")
@AndroidEntryPoint
class InformationActivity : Hilt_InformationActivity() {
    /**
     * Lazy so inflation waits until onCreate first reads it, because layoutInflater can't be used
     * while the Activity is still being constructed.
     */
    val bindingLazy = lazy { ActivityInformationBinding.inflate(layoutInflater) }
    private val viewModelLazy = viewModels<InformationViewModel>()
    val viewModel get() = viewModelLazy.value
    // The picture last picked or taken through the choose-picture popup.
    var media: ImageSource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        bindingLazy.value.apply {
            titleLayout.ivPublicBack.bindClickListener {
                finish()
            }
            nickLayout.bindClickListener {
                DRouter.build("/mine/NickNameActivity").start()
            }
            headLayout.bindClickListener {
                onHeaderClick()
            }
            viewModel.avatarUrl.observe(this@InformationActivity) {
                Glide.with(this@InformationActivity).load(it).transform(CenterCrop()).placeholder(R.drawable.vector_drawable_user_avatar).into(bindingLazy.value.avatarImage)
            }
            viewModel.requestResult.httpStatusObserver(this@InformationActivity).observe(this@InformationActivity) {
                ViewUtils.dismiss()
                // False (no storage name, upload or save refused) shows the failure toast, true the
                // success one. The loading dialog is dismissed in all cases.
                if (!it) {
                    ToastUtils.showShort("头像修改失败")
                } else {
                    ToastUtils.showShort("头像修改成功")
                }
            }
            // This is collected in lifecycleScope, so updates keep reaching the views until the
            // Activity is destroyed, not only while it is visible.
            // The stored user (Room) fills the avatar and nickname rows through the binding.
            viewModel.user.onEach { user ->
                UserInfoCoroutine(user)
            }.launchIn(lifecycleScope)

        }
    }

    private fun onHeaderClick() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(ImageEngineImpl).isDisplayCamera(false).setCompressEngine(CompressFileEngine())
            .forResult(object : MyResultCallback<LocalMedia>(this@InformationActivity) {
                override fun onResultSuccess(data: ArrayList<LocalMedia>) {
                    // The Main dispatcher keeps the dialog call on the UI thread, and
                    // lifecycleScope ties the launch to the Activity's lifetime.
                    lifecycleScope.launch(Dispatchers.Main) {
                        ViewUtils.showLoadingDialog(true)
                        // Selection mode is SINGLE, so only data[0] is read. Debug builds send the
                        // uncompressed path and other builds send the compressed one.
                        viewModel.saveHeaderIcon(if (BuildConfig.DEBUG) data[0].path else data[0].compressPath)
                    }
                }
            })
    }

    /** The last avatar upload's answer (SwitchObserver kind 26 stores it). */
    var uploadResp: com.rennovik.core.oss.model.UploadFileInfo? = null
}
