/*
 * A centered update dialog that shows the new version and release notes from an AppInfoBean.
 * UpdatePopupLauncher shows it with back-press and outside-touch dismissal turned off, so the
 * on-screen buttons are the only way out. initPopupContent binds the layout and wires the buttons.
 * The update button starts an RxJava permission request whose result goes to
 * ApkInstallPermissionCallback. showPermissionDenied offers a jump to the app's settings page.
 * binding is only valid from initPopupContent until onDismiss.
 */
package com.rennovik.core.ui.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rennovik.core.net.model.AppInfoBean
import com.rennovik.core.root.base.BaseActivity
import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.ApkUpdatePopupBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import io.reactivex.rxjava3.core.Observable
import unnamed.ApkInstallPermissionCallback
import unnamed.PermissionFragmentProvider
import unnamed.PermissionResultMapper
import unnamed.hideView
import unnamed.showActivityToast
import unnamed.showView

class ApkUpdatePopup(
    activity: BaseActivity,
    @JvmField val updateInfo: AppInfoBean,
) : CenterPopupView(activity) {
    /**
     * Null before initPopupContent and after onDismiss, so callers must use safe calls.
     */
    @JvmField var binding: ApkUpdatePopupBinding? = null

    override fun getImplLayoutId() = R.layout.apk_update_popup

    @JvmField val activity: FragmentActivity = activity

    val hostContext: Context
        get() = activity

    fun getmUpdateInfo(): AppInfoBean = updateInfo

    /**
     * The toast goes through the hosting activity rather than the popup view.
     */
    fun showToast(message: String) = activity.showActivityToast(message)

    override fun initPopupContent() {
        super.initPopupContent()
        // Bound here rather than in onCreate, so the views exist before the popup lays out its
        // content.
        binding = ApkUpdatePopupBinding.bind(popupImplView)
        binding?.run {
            btnCancel.setOnClickListener { dismiss() }
            // asks for the storage permission; once granted the buttons switch to the download
            // progress (ApkInstallPermissionCallback)
            binding?.btnUpdate?.setOnClickListener { requestStoragePermission() }
            binding?.apply {

                val version = updateInfo.newVersion
                tvVersionName.text = version
                tvUpdateContent.text = updateInfo.releaseContent
                // 升级信息
                tvVersionName.text = updateInfo.newVersion
                // Worked case: upgradeType 1 hides cancel, while 0 or 2 show it. When the popup is
                // shown through UpdatePopupLauncher, the hidden cancel leaves only the update
                // button.
                if (updateInfo.upgradeType == 1) {
                    btnCancel.hideView()
                } else {
                    btnCancel.showView()
                }
            }
        }
    }

    override fun onCreate() {
    }

    override fun onDismiss() {
        super.onDismiss()
        // Drops the view binding so the dismissed popup no longer holds its views.
        binding = null
    }

    /** The update button (ClickDispatcher kind 4 calls this too). */
    fun requestStoragePermission() {
        val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
        // Request the permission, buffer the single result and hand it to the popup's callback.
        // count 1 and skip 1 put each permission result in its own single-item buffer,
        // which is flattened back out; Int.MAX_VALUE places no limit on concurrent inner
        // streams.
        PermissionFragmentProvider(activity)
            .request(Observable.just(PermissionFragmentProvider.TRIGGER), *permissions)
            .buffer(1, 1)
            .flatMap(PermissionResultMapper(), Int.MAX_VALUE)
            .subscribe(ApkInstallPermissionCallback(this))
    }

    fun showPermissionDenied(message: String) {
        // The negative label and the cancel action both follow isForceUpdate, not upgradeType.
        val btnText = if (updateInfo.isForceUpdate) "退出应用" else "暂不升级"
        XPopup.Builder(activity)
            .asConfirm(
                "权限不足",
                message,
                btnText,
                "现在开启",
                {
                    // Uri.fromParts builds "package:<this app's package>", which points the
                    // settings screen at this app's own details page.
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                    )
                },
                {
                    // Only a forced update closes the host activity. Otherwise cancelling just
                    // closes the confirm dialog.
                    if (updateInfo.isForceUpdate) {
                        activity.finish()
                    }
                },
                false,
            )
            .show()
    }

    companion object {
        const val ZERO = 0
    }

    object UpdatePopupLauncher {
        fun show(
            activity: BaseActivity,
            versionUpdateInfo: AppInfoBean,
        ) {
            // A new ApkUpdatePopup is built on each call, so every call shows a fresh dialog.
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ApkUpdatePopup(activity, versionUpdateInfo))
                .show()
        }
    }
}
