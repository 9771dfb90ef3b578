/*
 * Runnable that applies the current user's fetched profile to the user detail screen. It reads the
 * map entry keyed by the current user's id. A non-empty nickname is set on the activity and saved
 * to preferences. A non-empty avatar URL is set, loaded into the avatar view and saved as well. A
 * missing entry or empty field leaves that part unchanged.
 */
package unnamed;

import com.rennovik.core.chat.R;
import com.rennovik.core.chat.section.me.activity.UserDetailActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;

import java.util.Map;

public final class UserInfoRefresher implements Runnable {
    public final UserDetailHolder holder;
    public final Map userInfoMap;

    public UserInfoRefresher(UserDetailHolder userDetailHolder, Map map) {
        this.holder = userDetailHolder;
        this.userInfoMap = map;
    }

    @Override
    public final void run() {
        String currentUser = EMClient.getInstance().getCurrentUser();
        // A map with no entry for the current user yields null, and both updates below are
        // skipped.
        EMUserInfo eMUserInfo = (EMUserInfo) this.userInfoMap.get(currentUser);
        UserDetailHolder userDetailHolder = this.holder;
        if (eMUserInfo != null && eMUserInfo.getNickName() != null && eMUserInfo.getNickName().length() > 0) {
            // This touches activity state and, below, a view, so the runnable must run on the main
            // thread.
            userDetailHolder.activity.nickName = eMUserInfo.getNickName();
            SaveInfoPreferences preferences = SaveInfoPreferences.getInstance();
            String str = userDetailHolder.activity.nickName;
            preferences.getClass();
            SaveInfoPreferences.editor.putString("SHARED_KEY_CURRENTUSER_NICK", str);
            // apply saves in the background without blocking this thread.
            SaveInfoPreferences.editor.apply();
        }
        if (eMUserInfo != null && eMUserInfo.getAvatarUrl() != null && eMUserInfo.getAvatarUrl().length() > 0) {
            userDetailHolder.activity.avatarUrl = eMUserInfo.getAvatarUrl();
            UserDetailActivity userDetailActivity = userDetailHolder.activity;
            ((GlideRequestBuilder) com.bumptech.glide.a.h(userDetailActivity.context).f(userDetailActivity.avatarUrl).m(R.drawable.em_login_logo)).into(userDetailActivity.avatarView);
            SaveInfoPreferences preferences2 = SaveInfoPreferences.getInstance();
            String str2 = userDetailActivity.avatarUrl;
            preferences2.getClass();
            SaveInfoPreferences.editor.putString("SHARED_KEY_CURRENTUSER_AVATAR", str2);
            // The avatar is loaded before its URL is saved, and both use the value just set on the
            // activity.
            SaveInfoPreferences.editor.apply();
        }
    }
}
