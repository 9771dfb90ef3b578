/*
 * Lazily builds and caches the signed-in chat user, taking its id from the chat client and its
 * nickname and avatar from saved preferences.
 */
package unnamed;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

public final class ChatCurrentUserHolder {
    public EaseUser currentUser;

    /**
     * Synchronized so concurrent first calls build a single user; later calls return the cached
     * object even if the preferences change afterwards.
     */
    public final synchronized EaseUser getCurrentUser2() {
        if (currentUser == null) {
            String currentUserId = EMClient.getInstance().getCurrentUser();
            currentUser = new EaseUser(currentUserId);
            SaveInfoPreferences instance = SaveInfoPreferences.getInstance();
            instance.getClass();
            String string = SaveInfoPreferences.preferences.getString("SHARED_KEY_CURRENTUSER_NICK", null);
            // When no nickname is stored, the user id is shown as the nickname.
            currentUser.setNickname(string != null ? string : currentUserId);
            EaseUser currentUser2 = currentUser;
            SaveInfoPreferences instance2 = SaveInfoPreferences.getInstance();
            instance2.getClass();
            currentUser2.setAvatar(SaveInfoPreferences.preferences.getString("SHARED_KEY_CURRENTUSER_AVATAR", null));
        }
        return currentUser;
    }
}
