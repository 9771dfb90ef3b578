/*
 * Registers a channel group, then a high-importance notification channel inside it with lights,
 * vibration and a custom raw sound. Calling this again with the same ids does not create
 * duplicates. The channel APIs need API level 26 or higher.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.net.Uri

object NotificationChannelHelper {

    fun createChannel(context: Context, channelId: String, groupId: String, groupName: String) {

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelGroup =
            NotificationChannelGroup(groupId, groupName)

        // Created before the channel, because the channel refers to this group.
        notificationManager.createNotificationChannelGroup(channelGroup)


        val id = channelId
        // The channel reuses the group name as its user-visible name.
        val name: CharSequence = groupName

        val importance: Int = NotificationManager.IMPORTANCE_HIGH

        val mChannel = NotificationChannel(id, name, importance)
        mChannel.group = groupId
        // 设置提示灯
        mChannel.enableLights(true)

        // 设置消息渠道的震动模式
        mChannel.enableVibration(true)

        mChannel.setSound(
            Uri.parse("android.resource://com.transport.ym.personSide/raw/push_5"),
            null
        )
        notificationManager.createNotificationChannel(mChannel)
    }
}
