/*
 * Each timer tick increments the wait time on the main dispatcher and reports it formatted to the
 * callback; a null scope skips the tick.
 */
package unnamed

import com.rennovik.transport.order.utils.WaitingTimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimerTask

class WaitingTimeTask(val util:WaitingTimeUtil,val callback:(String)->Unit):TimerTask() {
    override fun run() {
        WaitingTimeUtil.scope?.launch(Dispatchers.Main){
            util.waitTime++
            callback(AppHelper.formatDuration(util.waitTime))
        }
    }
}
