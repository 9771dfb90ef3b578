package unnamed

import android.media.MediaPlayer
import com.rennovik.core.push.PushPlayerService

/**
 * Frees the push sound's player once it has played, so the service can play the next sound.
 */
class MediaCompletionListener(
    private val service: PushPlayerService
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.release()
        if (service.mediaPlayer === mp) {
            service.mediaPlayer = null
        }
    }
}
