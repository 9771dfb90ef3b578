/*
 * Flips the broadcast switch after suspending 100 milliseconds, without blocking the thread.
 */
package unnamed

import com.rennovik.transport.mine.databinding.ActivitySettingBinding
import kotlinx.coroutines.delay

private suspend fun ActivitySettingBinding.toggleBroadcastSwitch() {
    delay(100)
    broadcastSwitch.toggle()
}
