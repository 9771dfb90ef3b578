/*
 * Opens the chat screen for one conversation by starting ChatHxActivity with the conversation id,
 * chat type 1 and a custom display name as extras.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.rennovik.core.chat.ChatHxActivity

class OpenChatSuspend(private val activity: FragmentActivity, private val conversationId: String, private val customName: String) {
    /**
     * Nothing here suspends; it starts the activity and returns at once.
     */
    suspend fun run() {
        val intent = Intent(activity, ChatHxActivity::class.java)
        intent.putExtra("conversationId", conversationId)
        intent.putExtra("chatType", 1)
        intent.putExtra("customName", customName)
        activity.startActivity(intent)
    }
}
