/*
 * Base activity that adds each instance to ActivityRegistry while it lives, reports pause and
 * resume to the analytics agent, and checks for an su binary on creation. It first looks for su in
 * five fixed bin directories, then falls back to running which su through excuteSU. If either step
 * finds it, the activity shows a short toast and finishes itself. Subclasses get mActivity and
 * mContext only after super.onCreate returns.
 */
package com.rennovik.core.root.base

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.umeng.analytics.MobclickAgent
import java.io.BufferedWriter
import java.io.File
import java.io.OutputStreamWriter
import unnamed.ActivityRegistry

open class BaseActivity : AppCompatActivity() {

    lateinit var mActivity: BaseActivity
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityRegistry.initialized
        ActivityRegistry.activities.add(this)
        mActivity = this
        // This holds the application context, not the activity; use mActivity where an activity
        // context is needed.
        mContext = applicationContext
        var isuRoot: Boolean
        val binPaths = arrayOf("/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/")
        isuRoot = false
        try {
            // The loop stops at the first directory whose su file exists; an exception thrown by
            // exists() is caught below and leaves isuRoot false.
            for (path in binPaths) {
                val suFile = File(path + "su")
                if (suFile.exists()) {
                    isuRoot = true
                    break
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (!isuRoot) {
            // "which su" prints the su path only when the binary is present
            val found = excuteSU(arrayOf("/system/xbin/which", "su"))
            // Null means the command could not start, and an empty list means which printed
            // nothing; only non-empty output counts as found.
            isuRoot = found != null && found.isNotEmpty()
        }
        if (isuRoot){
            Toast.makeText(this,"禁止在root设备上运行该应用",Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityRegistry.initialized
        ActivityRegistry.activities.remove(this)
        if (!isDestroyed) finish()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    @Throws(java.lang.Exception::class)
    private fun excuteSU(cmd: Array<String>): java.util.ArrayList<String>? {
        val caches = java.util.ArrayList<String>()
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(cmd)
        } catch (e: java.lang.Exception) {
            return null
        }
        val out = BufferedWriter(OutputStreamWriter(process?.outputStream))
        val reader: java.io.BufferedReader = java.io.BufferedReader(
            java.io.InputStreamReader(
                process?.inputStream
            )
        )
        var line: String? = null
        try {
            while (reader.readLine().also { line = it } != null) {
                caches.add(line!!)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try { out.close() } catch (e: java.lang.Exception) {}
            try { reader.close() } catch (e: java.lang.Exception) {}
            try { process?.errorStream?.close() } catch (e: java.lang.Exception) {}
            process?.destroy()
        }
        return caches
    }

}
