package com.rennovik.transport.shipper.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows one agreement (the user service agreement or the privacy policy, opened from the links of
 * the agreement popup) from the app's assets, under its title. Back closes it.
 */
class AgreementActivity : AppCompatActivity() {
    companion object {
        /** Read by the link handler before it starts this screen; the start sets no intent flags. */
        const val FLAGS = 0

        fun start(activity: Activity, title: String, fileName: String) {
            activity.startActivity(
                Intent(activity, AgreementActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("fileName", fileName)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(intent.getStringExtra("title"))
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl("file:///android_asset/" + intent.getStringExtra("fileName"))
    }
}
