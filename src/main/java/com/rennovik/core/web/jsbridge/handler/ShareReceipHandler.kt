/*
 * Shares an image named by the web page: it takes the "picId" URL from the action data and checks
 * the storage permission on older Android. Then, on the container's lifecycle scope, it downloads
 * and decodes the image on the IO dispatcher, inserts it into the device image store and opens a
 * share chooser aimed at one fixed package. Each failing step either returns quietly or logs the
 * exception message.
 */
package com.rennovik.core.web.jsbridge.handler

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.rennovik.core.web.jsbridge.JsAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HasWebContext
import unnamed.JsBridgeHandler
import unnamed.LogDispatcher
import java.net.URL
import java.util.Calendar

class ShareReceipHandler : JsBridgeHandler {
    companion object {
        const val ACTION_NAME = "shareReceip"
    }

    /**
     * Runs only when "picId" is a non-empty String; a missing key, another type or "" ends the
     * call after the log line.
     */
    override fun handle(
        webContainer: HasWebContext,
        action: JsAction,
        callback: JsBridgeHandler.HandlerCallback?
    ) {
        LogDispatcher.logInfo("devuser", "shareReceip")
        (action.data?.get("picId") as? String)?.takeIf { it.isNotEmpty() }?.let { picUrl ->
            // Below Android 10, the gallery insert needs WRITE_EXTERNAL_STORAGE. Without it the
            // permission is asked for and nothing is shared; the page sends the action again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(webContainer.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(webContainer.context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                return@let
            }
            // The work is tied to the container's lifecycle, so it is cancelled if that owner is
            // destroyed.
            webContainer.context.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                    // An unparseable string such as "abc" throws here and lands in the catch
                    // below, which logs the message.
                    val url = URL(picUrl)
                    if (!url.protocol.equals("https", ignoreCase = true) &&
                        !url.protocol.equals("http", ignoreCase = true)
                    ) {
                        return@withContext
                    }
                    val connection = url.openConnection()
                    connection.doInput = true
                    connection.connect()
                    val inputStream = connection.getInputStream()
                    // decodeStream returns null when the bytes are not a decodable image, and the
                    // next check stops on that.
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    inputStream.close()
                    if (bitmap == null) return@withContext
                    val intentShareFile = Intent()
                    intentShareFile.setPackage("com.tencent.mm") //要分享到的应用的包名
                    intentShareFile.setAction(Intent.ACTION_SEND)
                    // The bitmap is written to the shared image store with a title of "IMG" plus
                    // the current time's text; a null result means the insert failed and ends the
                    // share.
                    val path = MediaStore.Images.Media.insertImage(
                        webContainer.context.contentResolver,
                        bitmap,
                        "IMG" + Calendar.getInstance().getTime(),
                        null
                    ) ?: return@withContext
                    // The returned string is a content URI, passed to the target app as the stream
                    // extra with a generic image type.
                    val uri = Uri.parse(path)
                    intentShareFile.setType("image/*")
                    intentShareFile.putExtra(Intent.EXTRA_STREAM, uri)
                    // Wrapping the intent in a chooser shows the system picker with the given
                    // title.
                    webContainer.context.startActivity(
                        Intent.createChooser(
                            intentShareFile,
                            "回单"
                        )
                    )
                    } catch (e: Exception) {
                        // Parse, network and store errors are caught alike, so the share does not
                        // happen and only this log line records why.
                        LogDispatcher.logInfo("devuser", "shareReceip failed: " + e.message)
                    }
                }
            }
        }
    }
}
