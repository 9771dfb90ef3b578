package unnamed

import android.content.Context
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMOptions

/**
 * The app's entry to the chat SDK: its settings ([model]) and the SDK's start.
 */
class ChatHelper private constructor() {
    val model = ChatModel()

    val currentUserId: String?
        get() = EMClient.getInstance().currentUser

    val groupManager: EMGroupManager
        get() = EMClient.getInstance().groupManager()

    /** Whether [id] is the logged-in user's own id. */
    fun isOwnConversationId(id: String?): Boolean = id != null && id == currentUserId

    /** Starts the chat SDK once. */
    fun init2(context: Context) {
        if (!EMClient.getInstance().isSdkInited) {
            EMClient.getInstance().init(context, EMOptions())
        }
    }

    companion object {
        private val instance = ChatHelper()

        @JvmStatic
        fun getInstance(): ChatHelper = instance

        /** Group member attributes fetched so far: group id -> member id -> attributes. */
        @JvmField
        val groupMemberAttributes = HashMap<String, HashMap<String, SerializableString>>()

        @JvmStatic
        fun addSuccessCallbackList(groupId: String, memberId: String, attributes: SerializableString) {
            groupMemberAttributes.getOrPut(groupId) { HashMap() }[memberId] = attributes
        }
    }
}
