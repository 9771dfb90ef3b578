/*
 * Handles the downloadPic action by downloading the picId URL on the IO dispatcher, decoding it as
 * an image and writing it as JPEG into a new shared images entry. Before Android Q it needs write
 * storage permission; without it the call only requests the permission and saves nothing. Every
 * save attempt ends in a toast posted on the main thread.
 */
package com.rennovik.core.web.jsbridge.handler

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.rennovik.core.web.jsbridge.JsAction

import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.HasWebContext
import unnamed.JsBridgeHandler
import unnamed.LogDispatcher

/**
 * 图片下载
 */
class DownloadPicHandler: JsBridgeHandler {
    companion object {
        const val ACTION_NAME = "downloadPic"
    }

    override fun handle(webContainer: HasWebContext, action: JsAction, callback: JsBridgeHandler.HandlerCallback?) {
        // A missing, non-string or empty picId makes the whole call a no-op.
        val picId = action.data?.get("picId")?.let { it as? String }?.takeIf { it.isNotEmpty() }
        if (picId != null) {
            LogDispatcher.logInfo("devuser","downloadPic")
            // From Q on, inserting into MediaStore needs no storage permission, so the check
            // applies only to older releases.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(webContainer.context,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                //申请存储权限
                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ActivityCompat.requestPermissions(webContainer.context, permissions, 0)
            }else{
                // Tied to the context's lifecycle, so the download is cancelled if that scope
                // ends.
                webContainer.context.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                        val url = URL(picId)
                        // Only http and https URLs are fetched; for example, a file: URL fails
                        // here.
                        if (!url.protocol.equals("http", ignoreCase = true) && !url.protocol.equals("https", ignoreCase = true)) {
                            showSaveToast("保存失败！",webContainer.context)
                            return@withContext
                        }
                        val con = url.openConnection()
                        con.doInput = true
                        con.connect()
                        val ins = con.getInputStream()
                        // decodeStream returns null when the bytes are not a decodable image,
                        // which is handled just below.
                        val bitmap = BitmapFactory.decodeStream(ins)
                        ins.close()
                        if (bitmap == null) {
                            showSaveToast("保存失败！",webContainer.context)
                            return@withContext
                        }
                        // The new row gets no explicit name or MIME type; a null Uri means the
                        // insert failed.
                        val uri = webContainer.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()) ?: kotlin.run {
                            showSaveToast("保存失败！",webContainer.context)
                            return@withContext
                        }
                        webContainer.context.contentResolver.openOutputStream(uri).use {
                            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)) {
                                showSaveToast("保存成功！",webContainer.context)
                            } else {
                                showSaveToast("保存失败！",webContainer.context)
                            }
                        }
                        } catch (e: Exception) {
                            // Malformed URLs, network errors and stream failures all end here as a
                            // failure toast.
                            showSaveToast("保存失败！",webContainer.context)
                        }
                    }
                }
            }
        }
    }

    private suspend fun saveImage29(context: Context, urlString: String) {

    }

    /**
     * Posts on a fresh main-thread scope so it can be called from the IO dispatcher; each call
     * creates its own scope.
     */
    fun showSaveToast(message: String, context: Context) = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
