/*
 * Hosts one web page in an activity. The target URL and display options come from intent extras,
 * and the page is loaded once in onCreate; the activity finishes at once if no URL is given. The
 * web view is wired to a JS helper built over this activity and to a callback. That callback sets
 * the title, makes the web view visible on close, and opens a picture popup whose result goes back
 * to the page's file chooser. Back presses walk the web history first, and the web view's pause,
 * resume and destroy follow the activity lifecycle.
 */
package com.rennovik.core.web

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.ui.popup.ChoosePicturePopupView
import com.rennovik.core.web.databinding.ActivityWebBinding
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.launch
import unnamed.FileChooser
import unnamed.HasWebContext
import unnamed.WebJsDispatcher
import unnamed.MediaSelectorHelper
import unnamed.MessageCallback
import unnamed.LogDispatcher
import com.lxj.xpopup.core.PopupInfo
import unnamed.ToastUtils
import unnamed.ViewCallbacks
import unnamed.WebHelper
import unnamed.WebViewConfig
import unnamed.X5Enabled
import unnamed.X5JsHelper
import unnamed.bindClickListener

@Router(path = "/web/WebActivity")
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity(), HasWebContext {
    override val context: WebActivity
        get() = this

    /**
     * Lazy, so the first access in onCreate inflates the layout, and every later use, including
     * onDestroy, sees the same binding.
     */
    private val viewBinding: ActivityWebBinding by lazy {
        ActivityWebBinding.inflate(layoutInflater)
    }

    /**
     * A missing url extra becomes an empty string, which onCreate treats as a reason to finish.
     * The safe cast leaves params null when the extra is absent or not a HashMap. The title bar
     * defaults to shown and the progress display to hidden.
     */
    private val args: WebViewConfig by lazy {
        WebViewConfig(
            url = intent.getStringExtra("url") ?: "",
            params = intent.getSerializableExtra("params") as? HashMap<String, String>,
            showTitleBar = intent.getBooleanExtra("showTitleBar", true),
            showProgress = intent.getBooleanExtra("showProgress", false)
        )
    }

    /**
     * Built on first use in onCreate, after the binding exists, so it wraps the web view of the
     * shown layout.
     */
    private val jsHelper: X5JsHelper by lazy {
        X5JsHelper(this, viewBinding.webView, WebJsDispatcher(this))
    }

    /**
     * Goes back in web history first; only when there is none does the activity handle back
     * itself.
     */
    override fun onBackPressed() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Finishing here means no URL is built or loaded, and the return skips the rest of setup.
        if (args.url.isEmpty()) {
            finish()
            return
        }

        LogDispatcher.log(logTag, "<onCreate> isX5 : ${X5Enabled} originUrl = ${args.url} url = ${args.buildUrl()}")

        // Runs in the activity's lifecycle scope, so the work is cancelled if the activity is
        // destroyed first.
        this@WebActivity.lifecycleScope.launch {
            WebHelper.configureCookies()
        }

        viewBinding.titleLayout.visibility = (if (args.showTitleBar) View.VISIBLE else View.GONE)
        bindClickListener(viewBinding.titleLayout.ivPublicBack) {
            onBackPressedDispatcher.onBackPressed()
        }
        with(viewBinding.webView) {
            this.jsHelper = this@WebActivity.jsHelper
            x5WebCallback = object : MessageCallback {
                override fun onMessage(title: String) {
                    LogDispatcher.log(logTag, "<displayTitle> title = $title")
                    // A title equal to this fixed string is ignored, so the title text already
                    // shown stays in place.
                    if ("示例应用" != title) {
                        viewBinding.titleLayout.tvTitle.text = title
                    }
                }

                // A long click picks a single picture and a plain click takes a single photo. In
                // both cases the resulting URI, null when the selector returns nothing, is passed
                // to the chooser callback.
                override fun onState(callback: FileChooser.Callback) {
                    val listener = ViewCallbacks().apply {
                        onLongClick = {
                            this@WebActivity.lifecycleScope.launch {
                                val imgUri = MediaSelectorHelper.pickSinglePicture(this@WebActivity)?.uri
                                callback.invoke(imgUri)
                            }
                        }
                        onClick = {
                            this@WebActivity.lifecycleScope.launch {
                                val imgUri = MediaSelectorHelper.takePhotoSingle(this@WebActivity)?.uri
                                callback.invoke(imgUri)
                            }
                        }
                    }
                    val popupView = ChoosePicturePopupView(this@WebActivity, listener)
                        .apply {
                            this.popupInfo = PopupInfo()
                                .apply {
                                    // Stretches the popup to the screen width reported by the
                                    // helper.
                                    popupWidth = ToastUtils.screenWidth(this@WebActivity)
                                }
                        }
                    popupView.show()
                }

                override fun onProgress(progress: Int) {
                    LogDispatcher.log(logTag, "<showLoading> progress = $progress")
                }

                override fun onClose() {
                    LogDispatcher.log(logTag, "<showContent>")
                    with(viewBinding.webView) {
                        visibility = View.VISIBLE
                    }
                }
            }
            // Loads the URL built from the config, which can differ from the raw url extra logged
            // above.
            loadUrl(args.buildUrl())
        }
    }

    /** Bridge actions mapped to DefaultHandler have no handler class: they are only logged here. */
    fun onDispatchDefaultJsInterface(action: String?, data: Map<*, *>?) {
        LogDispatcher.log(logTag, "<onDispatchDefaultJsInterface> action = $action data = $data")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the web view after the activity's own teardown, so nothing may touch it
        // afterward.
        viewBinding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webView.onPause()
    }

    /**
     * Only request code 0, the same value as REQUEST_CODE, is handled: a grant is just logged,
     * while a denial or empty result shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            0 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    LogDispatcher.log("dev","onRequestPermissionsResult")
                }else{
                    Toast.makeText(this, "你拒绝了该权限，无法保存图片！", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.webView.onResume()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
