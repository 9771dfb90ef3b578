/*
 * Opens the chat screen for a conversation when the stored login flag is set, and otherwise passes
 * the same arguments to HuanXinUtils.login.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.rennovik.core.chat.ChatHxActivity

fun openHuanXinChat(activity: FragmentActivity, conversationId: String, customName: String) {
    val isHuanXinLogin = activity.getSharedPreferences("HUANXIN_SP", Context.MODE_PRIVATE)
        .getBoolean("huanxin_login", false)
    if (isHuanXinLogin) {
        val intent = Intent(activity, ChatHxActivity::class.java)
        intent.putExtra("conversationId", conversationId)
        intent.putExtra("chatType", 1)
        intent.putExtra("customName", customName)
        activity.startActivity(intent)
    } else {
        HuanXinUtils.login(activity, conversationId, customName, true)
    }
}
