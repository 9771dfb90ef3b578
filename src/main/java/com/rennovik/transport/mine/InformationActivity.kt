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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        bindingLazy.value.apply {
            titleLayout.ivPublicBack.bindClickListener {
                finish()
            }
            clNick.bindClickListener {
                DRouter.build("/mine/NickNameActivity").start()
            }
            clHead.bindClickListener {
                onHeaderClick()
            }
            viewModel.r.observe(this@InformationActivity) {
                Glide.with(this@InformationActivity).load(it).transform(CenterCrop()).placeholder(R.mipmap.icon_default).into(bindingLazy.value.headImage)
            }
            viewModel.t.httpStatusObserver(this@InformationActivity).observe(this@InformationActivity) {
                ViewUtils.dismiss()
                // Code 2 shows the failure toast and code 1 shows nothing. Every other code counts
                // as success. The loading dialog is dismissed in all cases.
                if (it.code == 2) {
                    ToastUtils.showShort("头像修改失败")
                } else if (it.code != 1) {
                    ToastUtils.showShort("头像修改成功")
                }
            }
            // This is collected in lifecycleScope, so updates keep reaching the views until the
            // Activity is destroyed, not only while it is visible.
            viewModel.q.onEach { user ->
                bindingLazy.value.apply {
                    nickText.text = user.nickname

                    // Real name and car fields are written only when their condition holds.
                    // Otherwise the layout's own text stays.
                    if (user.realNameVip >= 1) {
                        realNameText.text = user.realname
                    }
                    if (user.vip >= 1) {
                        roleText.text = "VIP"
                    } else {
                        // "A、B、C" gives "拥有\n3角色" and "A" gives "普通\nA". An empty roleName splits
                        // into one empty item and gives "普通\n".
                        val roleDict = user.roleName.split("、")
                        val roleStr = if (roleDict.isEmpty()) "" else if (roleDict.size == 1) "普通\n" + roleDict[0] else "拥有\n" + roleDict.size + "角色"
                        roleText.text = roleStr
                    }
                    if (user.authType > 2) {
                        carTypeText.text = user.carTypeName
                        carNumText.text = user.licensePlate
                    }
                }
            }.launchIn(lifecycleScope)

        }
    }

    private fun onHeaderClick() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false).setCropEngine(CropFileEngine()).setCompressEngine(CompressFileEngine())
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
}
