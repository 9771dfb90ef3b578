package unnamed;

import com.hyphenate.chat.EMChatRoomManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMContactManager;
import com.hyphenate.chat.EMGroupManager;
import com.rennovik.core.root.BaseApplication;

/**
 * Base of the chat repositories: the chat SDK's managers and login state.
 */
public class Preconditions {

    public static EMGroupManager getGroupManager() {
        return EMClient.getInstance().groupManager();
    }

    public static EMChatRoomManager getChatRoomManager() {
        return EMClient.getInstance().chatroomManager();
    }

    public static EMContactManager getContactManager() {
        return EMClient.getInstance().contactManager();
    }

    /** The user DAO of the chat's own database; null until that database is opened. */
    public static EaseUserDao getUserDao() {
        return DataManagerRegistry.getInstance(BaseApplication.instance).getUserDao();
    }

    public static boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /** The SDK is started once by ChatHelper.init2 when the app starts. */
    public static void ensureSdkReady() {
    }
}
