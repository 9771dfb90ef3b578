/*
 * Returns the user that the given profile provider resolves for the user id.
 */
package unnamed;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public final class UserProfileHelper {
    public static EaseUser getUserInfo(EaseUserProfileProvider provider, String contextId, String userId) {
        return provider.getUser(userId);
    }
}
