/*
 * A background service that plays the sound resource named by the "MSG_KEY" int extra of each
 * start intent. Playback runs on the main dispatcher in the service's lifecycle scope. A new sound
 * starts only when no player exists or the current one is not playing, so sounds that arrive
 * during playback are dropped rather than queued.
 */
package com.rennovik.core.push

import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import android.util.Log

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.MediaCompletionListener

class PushPlayerService : LifecycleService() {

    var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // -1 marks a missing extra, and playVoice ignores it.
            val resId = it.getIntExtra("MSG_KEY", -1)
            playVoice(resId)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun playVoice(resId: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            Log.i("PushPlayService", "playVoice: $resId")

            if ((mediaPlayer == null || mediaPlayer?.isPlaying == false) && resId != -1) {
                try {
                    // MediaPlayer.create returns null when the resource cannot be prepared; the
                    // safe-call apply then skips setup and start.
                    mediaPlayer = MediaPlayer.create(this@PushPlayerService, resId)
                    mediaPlayer?.apply {
                        setScreenOnWhilePlaying(false)
                        setOnCompletionListener(MediaCompletionListener(this@PushPlayerService))
                        start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
